/*
 * Converter whose type byte picks one fixed conversion between animation vectors and plain values.
 * Cases include rounding a two-float vector into a packed size, turning bounds into four-float
 * vectors and back, and reading one edge of an EdgeValues.
 */
package unnamed;

public final class VectorConverters implements Converter {
    public final byte type;

    public VectorConverters(byte type) {
        super();
        this.type = type;
    }

    @Override
    public final Object convert(Object value) {
        switch(this.type) {
            case 0: {
                AnimVector2 vector = (AnimVector2)value;
                // Both parts are rounded and negatives are clamped to 0, with width in the high 32
                // bits and height in the low 32; for example 12.6 and -3 give 13 << 32 | 0.
                int width = Math.round(vector.v1);
                int clampedWidth = width < 0 ? 0 : width;
                int height = Math.round(vector.v2);
                return PackedSize.box((long)clampedWidth << 32 | (height >= 0 ? height : 0) & 0xFFFFFFFFL);
            }
            case 1: {
                BoundsRect rect = (BoundsRect)value;
                return new AnimVector4(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 2: {
                AnimVector4 vector = (AnimVector4)value;
                return new BoundsRect(vector.v1, vector.v2, vector.v3, vector.v4);
            }
            case 3: {
                return ((AnimVector1)value).value;
            }
            case 4: {
                return Float.valueOf(((EdgeValues)value).bottom);
            }
            case 5: {
                return Float.valueOf(((EdgeValues)value).end);
            }
            case 6: {
                return Float.valueOf(((EdgeValues)value).start);
            }
            case 7: {
                return Float.valueOf(((EdgeValues)value).top);
            }
            default: {
                VectorValue vectorValue = (VectorValue)value;
                // The default case returns the value unchanged after getClass, which throws for
                // null.
                vectorValue.getClass();
                return vectorValue;
            }
        }
    }
}
