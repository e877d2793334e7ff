/*
 * Stand-in: kotlin's NoWhenBranchMatchedException thrower under the invented name.
 */
package unnamed;

public final class Failures {
    private Failures() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
    public static void fail() {
        throw new IllegalStateException();
    }
}
