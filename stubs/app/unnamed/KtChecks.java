/*
 * Stand-in for kotlinx.coroutines' safeIsDispatchNeeded: asks the served dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class KtChecks {
    private KtChecks() {
    }

    public static boolean safeIsDispatchNeeded(CoroutineDispatcher dispatcher, CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }}
