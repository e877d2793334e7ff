/*
 * Stand-in for kotlinx.coroutines' ensureActive(context): hands on to the served library, which
 * throws the job's cancellation when the job is no longer active.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class JobChecks {
    private JobChecks() {
    }

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }
}
