/*
 * Stand-in for kotlin's lazy(mode, initializer) under the invented name SettingsFile calls: hands
 * on to kotlin.LazyKt.lazy and returns the result as a LazyValue.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static LazyValue create(LazyThreadSafetyMode mode, ComposableCallback initializer) {
        return new LazyValue(LazyKt.lazy(mode, initializer));
    }
}
