/*
 * Serializes the int storage wrapped in an IntArrayHolder. Decoding collects ints into the
 * IntArrayBuilder returned by emptyBuilder, and encoding writes the first i entries of storage.
 * Every element goes through an inline element decoder or encoder, not a plain int read or write.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class IntArraySerializer extends PrimitiveArraySerializer {
    public static final IntArraySerializer instance = new IntArraySerializer(IntSerializers.INSTANCE);

    @Override
    public final ArrayBuilder emptyBuilder() {
        int[] buffer = new int[10];
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.buffer = buffer;
        builder.position = 0;
        return builder;
    }

    @Override
    public final int sizeOf(Object arr) {
        // The size comes from the holder's storage array, so arr must be an IntArrayHolder and not
        // a raw int[].
        return ((IntArrayHolder) arr).storage.length;
    }

    @Override
    public final void readElement(Decoder2 decoder, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        builder.getClass();
        // Gets an inline decoder for element i and reads one int from it. ensureCapacity is called
        // before the value is stored at position.
        int readInt = decoder.readInlineElement(descriptor, i).readInt();
        ArrayBuilder.ensureCapacity(builder);
        builder.buffer[builder.position++] = readInt;
    }

    @Override
    public final void writeValues(Encoder2 encoder, Object obj, int i) {
        int[] storage = ((IntArrayHolder) obj).storage;
        encoder.getClass();
        for (int i2 = 0; i2 < i; i2++) {
            int v = storage[i2];
            // Each entry is written through the inline encoder that is selected for its index.
            encoder.selectInlineElement(descriptor, i2).writeInt(v);
        }
    }

    public IntArraySerializer(KSerializer kSerializer) {
        super(kSerializer);
    }
}
