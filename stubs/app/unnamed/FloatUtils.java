/*
 * Stand-in for helpers of Compose's Dp value class (a float): boxing, equality and text.
 */
package unnamed;

public final class FloatUtils {
    private FloatUtils() {
    }

    /** Boxes a dp value, as Kotlin does when a Dp is stored as Object. */
    public static Object wrap(float value) {
        return Float.valueOf(value);
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static boolean equalsValue(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean floatEquals(float a, float b) {
        return areEqual(a, b);
    }

    public static boolean isSame(float a, float b) {
        return areEqual(a, b);
    }

    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
