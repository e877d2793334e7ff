/*
 * Describes a border by width, brush and shape. create builds a BorderNode whose drawing is
 * delegated to a CachedDrawNode wrapping a DrawLambda that points back at the node, and it keeps
 * that draw node in drawNode. update compares each property with the node's copy, writes the ones
 * that changed and clears the draw cache so the border is rebuilt.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class BorderElement extends NodeElement {
    public float width;
    public BrushSpec brush;
    public ShapeSpec shape;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BorderElement)) {
            return false;
        }

        BorderElement that = (BorderElement) other;
        return FloatUtils.areEqual(this.width, that.width) && Intrinsics.areEqual(this.brush, that.brush) && Intrinsics.areEqual(this.shape, that.shape);
    }

    @Override
    public final BaseModel create() {
        float width = this.width;
        BrushSpec brush = this.brush;
        ShapeSpec shape = this.shape;
        BorderNode node = new BorderNode();
        node.width = width;
        node.brush = brush;
        node.shape = shape;
        // owner links the lambda back to this node; the fence orders that store before the lambda
        // is passed on.
        DrawLambda wrapper = new DrawLambda((byte) 13);
        wrapper.owner = node;
        // barrier
        VarHandle.storeStoreFence();
        DrawCache cache = new DrawCache();
        CachedDrawNode drawModifier = new CachedDrawNode(cache, wrapper);
        node.delegate(drawModifier);
        // Stored so that update can call invalidateCache on it directly.
        node.drawNode = drawModifier;
        // barrier
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final void update(BaseModel node) {
        BorderNode that = (BorderNode) node;
        float newWidth = this.width;
        float oldWidth = that.width;
        // A change to any of the three properties invalidates the cache, and several changes in
        // one call invalidate it more than once.
        CachedDrawNode borderCache = that.drawNode;

        if (!FloatUtils.areEqual(oldWidth, newWidth)) {
            that.width = newWidth;
            borderCache.invalidateCache();
        }

        BrushSpec newBrush = this.brush;
        if (!Intrinsics.areEqual(that.brush, newBrush)) {
            that.brush = newBrush;
            borderCache.invalidateCache();
        }

        ShapeSpec newShape = this.shape;
        if (!Intrinsics.areEqual(that.shape, newShape)) {
            that.shape = newShape;
            borderCache.invalidateCache();
            // Only a shape change also calls NodeUpdater.invalidateDraw on the node.
            NodeUpdater.invalidateDraw(that);
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields as equals, so equal elements hash equally.
        int hash = Float.hashCode(this.width);
        hash = 31 * hash + this.brush.hashCode();
        hash = 31 * hash + this.shape.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        String widthStr = FloatUtils.format(this.width);
        BrushSpec brush = this.brush;
        ShapeSpec shape = this.shape;
        return "BorderModifierNodeElement(width=" + widthStr + ", brush=" + brush + ", shape=" + shape + ')';
    }
}
