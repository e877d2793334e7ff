/*
 * Stand-in for Kotlin's lazy { } (synchronized mode): the holder MainActivity builds around each
 * of its ActivityLazyFactory bodies, so the body runs on first getValue and the result is cached.
 * Hands on to kotlin.LazyKt.lazy. (The name LazyHolder also names composition locals, so this use
 * has its own class.)
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class FactoryLazy extends LazyValue {
    public FactoryLazy(Function0<?> factory) {
        super(LazyKt.lazy((Function0<Object>) factory));
    }
}
