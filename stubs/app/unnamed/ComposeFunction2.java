/*
 * Stand-in: Kotlin's (P1, P2) -> R function type (kotlin.jvm.functions.Function2) under an
 * invented name.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposeFunction2 extends Function2<Object, Object, Object> {
}
