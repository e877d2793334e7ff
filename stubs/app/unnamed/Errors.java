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
}
