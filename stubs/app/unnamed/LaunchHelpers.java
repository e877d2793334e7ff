/*
 * Stand-in: kotlinx.coroutines' CoroutineScope.launch under an invented name, in the shape the
 * bundled code calls it (scope, context or null, suspend block, default-argument mask). The block
 * is a suspend function of the scope (a Function2 taking the scope and a continuation); the
 * context, when given, is added to the scope's. Hands on to the library.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchHelpers {
    private LaunchHelpers() {
    }

    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        CoroutineContext added = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, added, CoroutineStart.DEFAULT, (Function2) block);
    }
}
