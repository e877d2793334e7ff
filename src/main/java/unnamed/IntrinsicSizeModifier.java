/*
 * Layout modifier that sizes its child to an intrinsic width. The size field picks the child's min
 * or max intrinsic width, and measure fixes the width to that value while leaving height free.
 * Both width intrinsics report that same chosen value, so parents see what measure will produce.
 * Height intrinsics pass straight to the child.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IntrinsicSizeModifier extends BaseModel implements LayoutNodeModifier
{
    /**
     * Min picks the child's minimum intrinsic width; any other value picks the maximum.
     */
    public IntrinsicSize size;
    /**
     * When true, the fixed width constraints are passed through ConstraintsFactory.constrain with
     * the incoming ones instead of replacing them.
     */
    public boolean enforceIncoming;
    
    @Override
    public final int minIntrinsicHeight(final IntrinsicScope scope, final Measurable measurable, final int width) {
        return measurable.minIntrinsicHeight(width);
    }
    
    @Override
    public final int minIntrinsicWidth(final IntrinsicScope scope, final Measurable measurable, final int height) {
        int result;
        if (this.size == IntrinsicSize.Min) {
            result = measurable.minIntrinsicWidth(height);
        }
        else {
            result = measurable.maxIntrinsicWidth(height);
        }
        return result;
    }
    
    @Override
    public final MeasureResult measure(final MeasureScope scope, final Measurable measurable, final long constraints) {
        int width;
        if (this.size == IntrinsicSize.Min) {
            // The intrinsic is asked at the incoming maximum height. A child reporting 120 gets
            // constraints of width exactly 120 and height from 0 to Integer.MAX_VALUE.
            width = measurable.minIntrinsicWidth(ConstraintsOps.maxHeight(constraints));
        }
        else {
            width = measurable.maxIntrinsicWidth(ConstraintsOps.maxHeight(constraints));
        }
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            LayoutChecks.illegalArgument("width must be >= 0");
        }
        final long fixed = ConstraintsFactory.create(width, width, 0, Integer.MAX_VALUE);
        final PlaceableScope placeable = measurable.measure(this.enforceIncoming ? ConstraintsFactory.constrain(constraints, fixed) : fixed);
        final int placeableWidth = placeable.width;
        final int placeableHeight = placeable.height;
        final PlaceAction action = new PlaceAction((byte)4);
        action.placeable = placeable;
        VarHandle.storeStoreFence();
        // The layout takes the child's measured size, and the PlaceAction holding the placeable
        // does the placement.
        return scope.layout(placeableWidth, placeableHeight, EmptyMap.INSTANCE, action);
    }
    
    @Override
    public final int maxIntrinsicWidth(final IntrinsicScope scope, final Measurable measurable, final int height) {
        int result;
        if (this.size == IntrinsicSize.Min) {
            result = measurable.minIntrinsicWidth(height);
        }
        else {
            result = measurable.maxIntrinsicWidth(height);
        }
        return result;
    }
    
    @Override
    public final int maxIntrinsicHeight(final IntrinsicScope scope, final Measurable measurable, final int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
