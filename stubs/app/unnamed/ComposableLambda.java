/*
 * Stand-in: Kotlin coroutine intrinsics called under this invented name. Hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ComposableLambda {
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
    public static Object awaitCallback(Object owner, Object callback, Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
