/*
 * Stand-in for Compose's Color constants, as packed longs (see ColorValues).
 */
package unnamed;

public final class Colors {
    public static final long BLACK = ColorValues.fromArgb(0xFF000000);
    public static final long WHITE = ColorValues.fromArgb(0xFFFFFFFF);
    public static final long TRANSPARENT = 0L;
    public static final long UNSPECIFIED = ColorValues.defaultColor;

    private Colors() {
    }
}
