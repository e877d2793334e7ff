/*
 * Stand-in for kotlinx.serialization's @Serializable marker as the bundled code names it. It only
 * marks a class whose serializer is written out by hand (the nested `$serializer`); nothing reads it.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SerializableClass {
}
