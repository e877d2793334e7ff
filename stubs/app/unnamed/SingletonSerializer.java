/*
 * Stand-in for kotlinx.serialization's serializer of an `object` (a class with one instance):
 * hands on to the served kotlinx.serialization.internal.ObjectSerializer, which writes the value
 * as an empty structure named serialName and reads back the one instance.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SingletonSerializer extends DelegatingSerializer {
    public final Object instance;

    public SingletonSerializer(String serialName, Object instance, Annotation[] annotations) {
        super(new ObjectSerializer<>(serialName, instance, annotations));
        this.instance = instance;
    }
}
