/*
 * Stand-in: Kotlin's () -> R function type (kotlin.jvm.functions.Function0)
 * under the name most callers use. Implementers name their one body differently: most override
 * invoke(), ProviderFactory overrides create(), UpdateCheckTask overrides call(). The three
 * methods default to one another in a ring (invoke -> call -> create -> invoke), so whichever one
 * an implementer overrides, all three (and run()) reach that body. An implementer must override at
 * least one of them, or a call would recurse without end.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ComposableCallback extends Function0<Object>, Runnable {
    @Override
    default Object invoke() {
        return call();
    }

    default Object call() {
        return create();
    }

    default Object create() {
        return invoke();
    }

    /** Runs the body and drops its result. */
    @Override
    default void run() {
        invoke();
    }
}
