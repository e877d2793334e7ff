/*
 * Stand-in: kotlinx.coroutines' CoroutineScope(context) and CoroutineScope.cancel(cause) under
 * invented names; hands on to the library (the scope is an AppScope).
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeHelpers {
    private ScopeHelpers() {
    }

    /** A scope over the context, which the caller gives a job of its own. */
    public static ServiceScope scope(CoroutineContext context) {
        return new AppScope(context);
    }

    public static void cancel(ServiceScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
