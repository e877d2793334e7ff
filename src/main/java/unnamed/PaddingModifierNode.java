/*
 * Measures its single child against the incoming constraints shrunk by the padding in pixels, then
 * takes the child's size plus padding, clamped into the original constraints, as its own size.
 * Placement goes to a PlacementBlock holding this node and the measured child, fenced so both
 * fields are visible first. For example, 8 pixels per side and a 100-pixel-wide child give width
 * 116 unless the constraints cap it lower.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PaddingModifierNode extends BaseModel implements MeasuringNode {
    public float paddingStart;
    public float paddingTop;
    public float paddingEnd;
    public float paddingBottom;
    public boolean rtl;
    /** The offset node's values that TaskInvoker kind 0 places by: relative mirrors x in RTL. */
    public boolean relative;
    public float offsetX;
    public float offsetY;

    @Override
    public final MeasureOutcome measure(MeasuringScope scope, MeasurableChild measurable, long constraints) {
        int horizontalPadding = scope.toPixels(paddingStart) + scope.toPixels(paddingEnd);
        int verticalPadding = scope.toPixels(paddingTop) + scope.toPixels(paddingBottom);
        // Measure the child with the padding taken off the constraints.
        PlaceableScope placeable = measurable.measure(ConstraintMath.offset(constraints, -horizontalPadding, -verticalPadding));
        int width = ConstraintMath.constrainWidth(placeable.width + horizontalPadding, constraints);
        int height = ConstraintMath.constrainHeight(placeable.height + verticalPadding, constraints);
        PlacementBlock placer = new PlacementBlock((byte) 0);
        placer.node = this;
        placer.placeable = placeable;
        VarHandle.storeStoreFence();
        return scope.layout(width, height, EmptyCollections.emptyMap, placer);
    }
}
