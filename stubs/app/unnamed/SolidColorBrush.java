/*
 * Stand-in for Compose's SolidColor brush: one packed color (see ColorValues). Recorded, not
 * drawn.
 */
package unnamed;

public class SolidColorBrush {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }
}
