/*
 * Holds two shared size constants, defaultSize and defaultPadding, both set to 24 when the class
 * is first initialized.
 */
package unnamed;

public abstract class DefaultSizes {
    public static final float defaultPadding;
    public static final float defaultSize;

    static {
        ColorRole colorRole = ColorRole.Error;
        ShapeSize shapeSize = ShapeSize.CornerExtraLarge;
        defaultSize = 24;
        defaultPadding = 24;
    }
}
