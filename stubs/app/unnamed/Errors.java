/*
 * Stand-in: the Kotlin compiler's exhaustive-when failure (NoWhenBranchMatchedException) under an
 * invented name.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Errors {
    private Errors() {
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
