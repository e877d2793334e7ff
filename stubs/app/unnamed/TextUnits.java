/*
 * Stand-in for Compose's TextUnit packing: a long holding a unit type in the high half (0
 * unspecified, 1 sp, 2 em) and the float value's bits in the low half. UNSPECIFIED is the packed
 * "no value", so a copy keeps the base style's value where it is passed.
 */
package unnamed;

public final class TextUnits {
    public static final long UNSPECIFIED = 0L;
    /** The unit types; equal compares two packed units. */
    public static final TextUnitType[] types = TextUnitType.values();

    public static boolean equal(long a, long b) {
        return a == b;
    }

    private TextUnits() {
    }

    public static long sp(float value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long em(float value) {
        return 0x200000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean isSpecified(long unit) {
        return (unit >>> 32) != 0L;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }

    public static String format(long unit) {
        long type = unit >>> 32;
        return type == 1L ? value(unit) + ".sp" : type == 2L ? value(unit) + ".em" : "Unspecified";
    }
}
