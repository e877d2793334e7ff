/*
 * Stand-in for Kotlin standard-library helpers called under this invented name (lazy, read-only views). Hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class CoreHelpers {
    /** kotlin.lazy(mode, initializer): hands on to kotlin.LazyKt.lazy. */
    public static LazyRef lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyRef.of(LazyKt.lazy(mode, initializer));
    }

    /** kotlinx.coroutines asStateFlow: a read-only view of the state flow, as StateView. */
    public static StateView readOnly(AtomicStateRef state) {
        return new StateView(state);
    }
}
