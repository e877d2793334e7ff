/*
 * Stand-in: Kotlin's (P1, P2, P3, P4) -> R function type (kotlin.jvm.functions.Function4) under
 * an invented name.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

public interface QuadFunction extends Function4<Object, Object, Object, Object, Object> {
}
