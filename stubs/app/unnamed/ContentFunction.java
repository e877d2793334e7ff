/*
 * Stand-in: Kotlin's (P1, P2, P3) -> R function type (kotlin.jvm.functions.Function3) under an
 * invented name.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ContentFunction extends Function3<Object, Object, Object, Object> {
}
