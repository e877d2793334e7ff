/*
 * Stand-in for kotlinx.coroutines' launch under the invented name ArtBytes.calculateDistribution,
 * called as the compiler's defaults form: mask bit 0 set means the context was left out, bit 1
 * set means the start mode was left out (DEFAULT).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class ArtBytes {
    private ArtBytes() {
    }

    public static Job calculateDistribution(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
