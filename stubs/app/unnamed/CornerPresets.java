/*
 * Stand-in for Compose Material 3's shape tokens: the five corner sizes of the published Material
 * 3 shape scale (4, 8, 12, 16 and 28 dp).
 */
package unnamed;

public final class CornerPresets {
    public static final CornerShape extraSmall = new CornerShape(4.0f);
    public static final CornerShape small = new CornerShape(8.0f);
    public static final CornerShape medium = new CornerShape(12.0f);
    public static final CornerShape large = new CornerShape(16.0f);
    public static final CornerShape extraLarge = new CornerShape(28.0f);

    private CornerPresets() {
    }
}
