/*
 * Stand-in for Kotlin standard-library failures under the invented name Assertions: require and
 * error failures, an unmatched when, and unreachable code. None returns.
 */
package unnamed;

public final class Assertions {
    private Assertions() {
    }

    /** require(false) / error(message): IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when over a sealed or enum type met a value none of its branches covers. */
    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
