/*
 * Style singleton built with arguments 0, 0 and 3. Its apply ignores rendering, canvas and style,
 * and passes only bounds and paint to Styles.applyTo.
 */
package unnamed;

public final class StyleApplier extends Style {
    public static final StyleApplier instance = new StyleApplier(0, 0, 3);

    @Override
    public final void apply(Rendering rendering, DrawSurface canvas, Bounds bounds, PaintStyle paint, Frame style) {
        Styles.applyTo(bounds, paint);
    }

    public StyleApplier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
