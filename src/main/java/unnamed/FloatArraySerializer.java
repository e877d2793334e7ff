/*
 * Serializes float arrays through the shared PrimitiveArraySerializer base. Decoding starts from
 * emptyBuilder, and readElement then appends each decoded element to the builder. Encoding uses
 * writeValues, which writes the first i floats. A single shared instance is built over
 * FloatSerializers.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class FloatArraySerializer extends PrimitiveArraySerializer {
    public static final FloatArraySerializer instance = new FloatArraySerializer(FloatSerializers.INSTANCE);

    @Override
    public final ArrayBuilder emptyBuilder() {
        // The builder starts with room for ten floats and position 0. readElement calls
        // ArrayBuilder.ensureCapacity before every store.
        float[] buffer = new float[10];
        FloatArrayBuilder builder = new FloatArrayBuilder();
        builder.buffer = buffer;
        builder.position = 0;
        return builder;
    }

    @Override
    public final int sizeOf(Object arr) {
        float[] arr2 = (float[]) arr;
        arr2.getClass();
        return arr2.length;
    }

    @Override
    public final void readElement(Decoder2 decoder, int i, Object obj) {
        FloatArrayBuilder builder = (FloatArrayBuilder) obj;
        builder.getClass();
        // The float at element index i is read first. ensureCapacity is then called before
        // position is used to store it and is advanced.
        float read = decoder.readFloat(descriptor, i);
        ArrayBuilder.ensureCapacity(builder);
        builder.buffer[builder.position++] = read;
    }

    @Override
    public final void writeValues(Encoder2 encoder, Object obj, int i) {
        float[] arr = (float[]) obj;
        encoder.getClass();
        arr.getClass();
        // Only indices 0 to i-1 are written. Each one is preceded by selectElement, so the encoder
        // gets the element index before the value.
        for (int i2 = 0; i2 < i; i2++) {
            float v = arr[i2];
            Descriptor serialDescriptor = descriptor;
            serialDescriptor.getClass();
            encoder.selectElement(serialDescriptor, i2);
            encoder.writeFloat(v);
        }
    }

    public FloatArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
