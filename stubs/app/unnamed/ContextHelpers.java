/*
 * Stand-in: kotlinx.coroutines' Job + CoroutineContext (CoroutineContext.plus) under an invented
 * name; hands on to the library.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextHelpers {
    private ContextHelpers() {
    }

    public static CoroutineContext plus(SupervisedJob job, CoroutineContext context) {
        return job.job.plus(context);
    }
}
