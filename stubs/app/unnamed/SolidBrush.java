/*
 * Stand-in: Compose's SolidColor brush under the second invented name some callers use; it is a
 * SolidColorBrush.
 */
package unnamed;

public final class SolidBrush extends SolidColorBrush {
    public SolidBrush(long color) {
        super(color);
    }

    /** From a Color value. */
    SolidBrush(ColorValue color) {
        this(color.value);
    }
}
