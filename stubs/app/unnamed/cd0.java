/*
 * Stand-in: Kotlin's () -> R function type (kotlin.jvm.functions.Function0) under the short
 * invented name some callers use. ComposableCallback, the fuller name, extends it, so every
 * ComposableCallback can be cast to cd0 and called through invoke().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface cd0 extends Function0<Object> {
}
