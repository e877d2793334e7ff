/*
 * Stand-in for CoroutineContext.plus as the bundled code calls it under the invented name
 * ScopeFactory: joins a job and a dispatcher into one coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineContext create(CoroutineContext job, CoroutineContext dispatcher) {
        return job.plus(dispatcher);
    }
}
