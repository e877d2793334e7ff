/*
 * Stand-in for kotlin.Result's failed case: a boxed throwable standing where a value would be.
 * ComposeHelpers.failureOf makes one and throwIfFailure rethrows it. Callers test for it under
 * three names, so it carries FailureResult and ResultFailure too.
 */
package unnamed;

public final class Failure implements FailureResult, ResultFailure {
    public Throwable exception;

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
