/*
 * Stand-in name for kotlinx.serialization's CompositeDecoder (what Decoder.beginStructure returns),
 * as the bundled code names it: wraps the served decoder and hands every call on to it.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class Decoder2 {
    public final CompositeDecoder decoder;

    public Decoder2(CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    /** The next element's index, or -1 (CompositeDecoder.DECODE_DONE) when the structure ends. */
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return decoder.decodeElementIndex(descriptor);
    }

    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeStringElement(descriptor, index);
    }

    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeIntElement(descriptor, index);
    }

    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        return decoder.decodeNullableSerializableElement(descriptor, index, (DeserializationStrategy) serializer, previousValue);
    }

    public void endStructure(SerialDescriptor descriptor) {
        decoder.endStructure(descriptor);
    }
    public float readFloat(SerialDescriptor descriptor, int index) {
        return decoder.decodeFloatElement(descriptor, index);
    }

    public IntSource readInlineElement(SerialDescriptor descriptor, int index) {
        return decoder.decodeInlineElement(descriptor, index)::decodeInt;
    }
}
