/*
 * Stand-in: Kotlin's (T) -> R function type (kotlin.jvm.functions.Function1) under an invented
 * name whose body method is convert. invoke hands on to convert, so Kotlin code can call it as a
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TypeConverter extends Function1<Object, Object> {
    Object convert(Object value);

    @Override
    default Object invoke(Object value) {
        return convert(value);
    }
}
