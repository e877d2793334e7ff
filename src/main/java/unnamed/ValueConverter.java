/*
 * Converts one value into another by a fixed rule picked by the type byte, so each shared instance
 * above is one converter. Case 2 turns a packed long into a Vector4 after a color-space
 * conversion. Case 3 unpacks two floats into a Vector2, case 4 packs a Vector2 into a boxed long,
 * and case 7 re-boxes an IntPair's packed value. The other cases cast their input and return a
 * fixed result. Every case casts first, so a value of the wrong type throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;

public final class ValueConverter extends ArityLambda implements Converter {

    public static final ValueConverter NULL_CONVERTER = new ValueConverter(1, (byte) 0);

    public static final ValueConverter BOOLEAN_CONVERTER = new ValueConverter(1, (byte) 1);

    public static final ValueConverter PAIR_CONVERTER = new ValueConverter(1, (byte) 2);

    public static final ValueConverter POINT_CONVERTER = new ValueConverter(1, (byte) 3);

    public static final ValueConverter RECT_CONVERTER = new ValueConverter(1, (byte) 4);

    public static final ValueConverter SIZE_CONVERTER = new ValueConverter(1, (byte) 5);

    public static final ValueConverter OFFSET_CONVERTER = new ValueConverter(1, (byte) 6);

    public static final ValueConverter DP_CONVERTER = new ValueConverter(1, (byte) 7);

    public static final ValueConverter COLOR_CONVERTER = new ValueConverter(1, (byte) 8);

    public static final ValueConverter VECTOR_CONVERTER = new ValueConverter(1, (byte) 9);
    /**
     * Selects the branch in convert. Values 0 through 8 each have their own case, and every other
     * value, including 9, takes the default branch.
     */
    public final byte type;

    public ValueConverter(int size, byte type) {
        super(size);
        this.type = type;
    }

    @Override
    public final Object convert(Object value) {
        Object converted;
        switch (type) {
            case 0:
                GraphicsContext graphicsContext = (GraphicsContext) value;
                converted = null;
                break;
            case 1:
                // Unboxing makes a null input throw NullPointerException; otherwise the same
                // Boolean object comes back.
                Boolean booleanValue = (Boolean) value;
                booleanValue.booleanValue();
                converted = booleanValue;
                break;
            case 2:
                // The packed value is converted to the target space before it is split into four parts.
                long packedPair = PackedColor.convert(((PackedColor) value).value, ColorSpaces.targetSpace);
                // The parts are read as top, right, bottom, left but passed to Vector4 as left,
                // top, right, bottom, so keep that order when editing.
                float pairTop = PackedColor.top(packedPair);
                float pairRight = PackedColor.right(packedPair);
                float pairBottom = PackedColor.bottom(packedPair);
                float pairLeft = PackedColor.left(packedPair);
                converted = new Vector4(pairLeft, pairTop, pairRight, pairBottom);
                break;
            case 3:
                long packedValue = ((PackedFloatPair) value).packedValue;
                // The high 32 bits become x and the low 32 bits become y, each reinterpreted as
                // float bits. For example, 0x3F80000040000000 gives (1.0f, 2.0f).
                converted = new Vector2(Float.intBitsToFloat((int) (packedValue >> 32)), Float.intBitsToFloat((int) (packedValue & 0xffffffffL)));
                break;
            case 4:
                Vector2 pointValue = (Vector2) value;
                // Combines x and y into one long with FloatPacking.pack and boxes it as a
                // PackedFloatPair.
                converted = PackedFloatPair.box(FloatPacking.pack(pointValue.x, pointValue.y));
                break;
            case 5:
                SizeValue sizeValue = (SizeValue) value;
                converted = CoroutineUtils.defaultSpec(0.0f, 0.0f, null, 7);
                break;
            case 6:
                long packedOffset = ((IntPair) value).packedValue;
                converted = PackedOffset.box(0L);
                break;
            case 7:
                converted = IntPair.box(((IntPair) value).packedValue);
                break;
            case 8:
                SizeValue colorComponents = (SizeValue) value;
                converted = DefaultValues.zero;
                break;
            default:
                Visitor visitor = (Visitor) value;
                converted = Unit.INSTANCE;
                break;
        }
        return converted;
    }
}
