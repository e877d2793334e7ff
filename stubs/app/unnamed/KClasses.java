/*
 * Stand-in for Kotlin's Reflection.getOrCreateKotlinClass: hands on to kotlin-stdlib.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class KClasses {
    private KClasses() {
    }

    public static KClass of(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
