/*
 * Stand-in for kotlinx.serialization's @Serializable marker on classes that carry their own
 * serializer() (the navigation routes). It has no members; kept in class files for reflection.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface SerializableMarker {
}
