/*
 * Stand-in: Kotlin's setOf(vararg) under an invented name; hands on to kotlin's SetsKt.
 */
package unnamed;

import java.util.Set;

public final class SetUtils {
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
