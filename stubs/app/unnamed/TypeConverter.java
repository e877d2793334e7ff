/*
 * Stand-in: Kotlin's (T) -> R function type (kotlin.jvm.functions.Function1) under an invented
 * name whose body method is convert. invoke hands on to convert, so Kotlin code can call it as a
 * function. nd0 (AudioStandIns.kt) is Function1 under a second invented name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TypeConverter extends nd0 {
    Object convert(Object value);

    @Override
    default Object invoke(Object value) {
        return convert(value);
    }
}
