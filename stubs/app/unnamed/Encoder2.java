/*
 * Stand-in name for kotlinx.serialization's CompositeEncoder (what Encoder.beginStructure
 * returns), as the bundled code calls it: wraps the served encoder and hands every call on to it.
 * The bundled code calls it in the shape of the library's element-by-element encoder:
 * shouldEncodeElementDefault(descriptor) once per element in element order, then
 * encodeElement(descriptor, index) followed by a plain encodeString / encodeInt. So this wrapper
 * counts the shouldEncodeElementDefault calls to know which element is asked about, and remembers
 * the index of encodeElement for the plain value that follows.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class Encoder2 {
    public final CompositeEncoder encoder;
    /** Index of the element the next shouldEncodeElementDefault call asks about. */
    public int nextDefaultIndex;
    public SerialDescriptor pendingDescriptor;
    public int pendingIndex = -1;

    public Encoder2(CompositeEncoder encoder) {
        this.encoder = encoder;
    }

    /** Whether the element is written even when it holds its default (the format's encodeDefaults). */
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return encoder.shouldEncodeElementDefault(descriptor, nextDefaultIndex++);
    }

    /** Marks the element that the following encodeString / encodeInt writes. */
    public boolean encodeElement(SerialDescriptor descriptor, int index) {
        pendingDescriptor = descriptor;
        pendingIndex = index;
        return true;
    }

    public void encodeString(String value) {
        encoder.encodeStringElement(pendingDescriptor, takePending(), value);
    }

    public void encodeInt(int value) {
        encoder.encodeIntElement(pendingDescriptor, takePending(), value);
    }

    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        encoder.encodeNullableSerializableElement(descriptor, index, (SerializationStrategy) serializer, value);
    }

    public void endStructure(SerialDescriptor descriptor) {
        encoder.endStructure(descriptor);
    }

    private int takePending() {
        int index = pendingIndex;
        if (index < 0) {
            throw new IllegalStateException("encodeElement was not called before the value");
        }
        pendingIndex = -1;
        return index;
    }
    public void selectElement(SerialDescriptor descriptor, int index) {
        encodeElement(descriptor, index);
    }

    public void writeFloat(float value) {
        encoder.encodeFloatElement(pendingDescriptor, takePending(), value);
    }

    public IntSink selectInlineElement(SerialDescriptor descriptor, int index) {
        return encoder.encodeInlineElement(descriptor, index)::encodeInt;
    }
}
