/*
 * Stand-in for Compose's packed Color values (a long: sRGB colors hold 0xAARRGGBB in the high
 * half). defaultColor is Color.Unspecified, the packed "no color" value.
 */
package unnamed;

public final class ColorValues {
    public static final long defaultColor = 16L;

    private ColorValues() {
    }

    public static long fromArgb(int argb) {
        return ((long) argb) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static boolean isSame(long a, long b) {
        return a == b;
    }
}
