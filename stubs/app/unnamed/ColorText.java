/*
 * Stand-in for Compose's Color.toString: a packed sRGB color prints as Color(r, g, b, a, sRGB)
 * with each channel from 0 to 1; Color.Unspecified prints as Color.Unspecified.
 */
package unnamed;

public final class ColorText {
    private ColorText() {
    }

    public static String format(long color) {
        if (color == ColorValues.defaultColor) {
            return "Color.Unspecified";
        }
        int argb = ColorValues.toArgb(color);
        float a = ((argb >>> 24) & 0xFF) / 255.0f;
        float r = ((argb >>> 16) & 0xFF) / 255.0f;
        float g = ((argb >>> 8) & 0xFF) / 255.0f;
        float b = (argb & 0xFF) / 255.0f;
        return "Color(" + r + ", " + g + ", " + b + ", " + a + ", sRGB IEC61966-2.1)";
    }
}
