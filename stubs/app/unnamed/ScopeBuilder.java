/*
 * Stand-in for kotlinx.coroutines' CoroutineScope(context) under the invented name ScopeBuilder:
 * a context without a job gets a fresh one, so the scope can be cancelled as a whole.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ScopeBuilder {
    private ScopeBuilder() {
    }

    public static AppScope createScope(CoroutineContext context) {
        if (context.get(Job.Key) == null) {
            context = context.plus(JobKt.Job(null));
        }
        return new AppScope(context);
    }
}
