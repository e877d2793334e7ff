/*
 * Static helpers that position a placeable for a layout modifier. Each one first hands the
 * modifier's useLayer flag to the scope through applyLayer. It then packs x into the high 32 bits
 * and y into the low 32 bits of one long, and places it using the scope's layout direction. The
 * RTL-aware helpers mirror x first. Subclasses supply the layout direction and width.
 */
package unnamed;

public abstract class LayoutPlacementBase implements LayoutModifier {
    public boolean useLayer;

    public static void placeAt(LayoutPlacementBase layoutPlacementBase, PlaceableScope placementScope, int i, int i2) {
        layoutPlacementBase.applyLayer(placementScope);
        // Masking y with 4294967295L stops a negative y from sign-extending over x. For example,
        // x=3 and y=-1 pack to 0x00000003FFFFFFFF.
        placementScope.place(IntOffsets.offset(((long) i << 32) | (i2 & 4294967295L), placementScope.layoutDirection), 0.0f, null);
    }

    public static void placeAtLong(LayoutPlacementBase layoutPlacementBase, PlaceableScope placementScope, long j) {
        layoutPlacementBase.applyLayer(placementScope);
        placementScope.place(IntOffsets.offset(j, placementScope.layoutDirection), 0.0f, null);
    }

    public static void placeRtlAware(LayoutPlacementBase layoutPlacementBase, PlaceableScope placementScope, int i, int i2) {
        long j = (i2 & 4294967295L) | ((long) i << 32);
        // Mirroring happens only for a non-Ltr direction with a non-zero width. With width 100, a
        // placeable 30 wide and x=10, the new x is 100 - 30 - 10 = 60, and y is unchanged.
        if (layoutPlacementBase.getLayoutDirection() != LayoutDirection.Ltr && layoutPlacementBase.getWidth() != 0) {
            // Mirror the x position within the available width
            j = ((long) ((layoutPlacementBase.getWidth() - placementScope.width) - ((int) (j >> 32))) << 32) | (((int) (j & 4294967295L)) & 4294967295L);
        }
        layoutPlacementBase.applyLayer(placementScope);
        placementScope.place(IntOffsets.offset(j, placementScope.layoutDirection), 0.0f, null);
    }

    public static void placeRtlAwareAligned(LayoutPlacementBase layoutPlacementBase, PlaceableScope placementScope, int i, int i2) {
        AlignmentSpec alignmentSpec = LayoutDefaults.DEFAULT;
        long j = (i2 & 4294967295L) | ((long) i << 32);
        if (layoutPlacementBase.getLayoutDirection() != LayoutDirection.Ltr && layoutPlacementBase.getWidth() != 0) {
            j = ((long) ((layoutPlacementBase.getWidth() - placementScope.width) - ((int) (j >> 32))) << 32) | (((int) (j & 4294967295L)) & 4294967295L);
        }
        layoutPlacementBase.applyLayer(placementScope);
        // Behaves like placeRtlAware, except that LayoutDefaults.DEFAULT is passed as the last
        // place argument.
        placementScope.place(IntOffsets.offset(j, placementScope.layoutDirection), 0.0f, alignmentSpec);
    }

    public static void placeWithLayer(LayoutPlacementBase layoutPlacementBase, PlaceableScope placementScope, int i, int i2, Converter converter, int i3) {
        Converter converter2;
        // When bit value 8 of i3 is set, the converter argument is ignored and
        // LayoutDefaults.DEFAULT is used instead.
        if ((i3 & 8) != 0) {
            converter2 = LayoutDefaults.DEFAULT;
        } else {
            converter2 = converter;
        }
        long j = ((long) i << 32) | (i2 & 4294967295L);
        layoutPlacementBase.applyLayer(placementScope);
        placementScope.place(IntOffsets.offset(j, placementScope.layoutDirection), 0.0f, converter2);
    }

    /** placeRtlAwareAligned with a layer depth: the stand-in has no layers, so depth is dropped. */
    public static void placeRtlAwareAligned(LayoutPlacementBase layoutPlacementBase, PlaceableScope placementScope, int i, int i2, float depth, int mask) {
        placeRtlAwareAligned(layoutPlacementBase, placementScope, i, i2);
    }

    /** Rounds a length to whole pixels (the stand-in has no density: one unit is one pixel). */
    public int roundToPx(float value) {
        return Math.round(value);
    }

    public float getBaselineOffset(IntrinsicMeasurable intrinsicMeasurable) {
        // NaN is the default for subclasses that do not override this method.
        return Float.NaN;
    }

    public final void applyLayer(PlaceableScope placementScope) {
        // Scopes that are not a LayerAwarePlaceable never receive the flag.
        if (placementScope instanceof LayerAwarePlaceable) {
            ((LayerAwarePlaceable) placementScope).setUseLayer(this.useLayer);
        }
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();
}
