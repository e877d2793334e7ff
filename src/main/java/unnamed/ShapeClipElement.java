/*
 * Describes a shape clip with elevation as a plain value. equals and hashCode compare shape,
 * clipToBounds and elevation. create builds a fresh ShapeClipNode from these three, and update
 * copies them onto an existing node, then flags it and invalidates its layout.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class ShapeClipElement extends NodeElement {
    public StyleSpec shape;
    public boolean clipToBounds;
    public int elevation;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ShapeClipElement)) {
            return false;
        }

        ShapeClipElement that = (ShapeClipElement) other;
        return Intrinsics.areEqual(this.shape, that.shape) && this.clipToBounds == that.clipToBounds && this.elevation == that.elevation;
    }

    @Override
    public final BaseModel create() {
        StyleSpec shape = this.shape;
        boolean clipToBounds = this.clipToBounds;
        int elevation = this.elevation;
        ShapeClipNode node = new ShapeClipNode();
        node.shape = shape;
        node.clipToBounds = clipToBounds;
        node.elevation = elevation;
        node.cachedWidth = -1;
        node.cachedHeight = -1;
        return node;
    }

    @Override
    public final void update(BaseModel node) {
        ShapeClipNode that = (ShapeClipNode) node;
        StyleSpec newShape = this.shape;
        boolean newClip = this.clipToBounds;
        int newElevation = this.elevation;

        boolean sameShape = Intrinsics.areEqual(that.shape, newShape);
        boolean sameClip = that.clipToBounds == newClip;
        boolean sameElevation = that.elevation == newElevation;

        // Returning early when nothing changed avoids re-resolving the shape and invalidating
        // layout.
        if (sameShape && sameClip && sameElevation) return;

        that.shape = newShape;
        that.clipToBounds = newClip;
        that.elevation = newElevation;
        // The shape is resolved against the layout direction of the node's layout node, so the new
        // shape must already be stored at this point.
        that.resolvedShape = StyleUtils.resolve(newShape, ComposeUtils.layoutNodeOf(that).direction);
        that.needsUpdate = true;
        Invalidations.invalidateLayout(that);
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields as equals, so equal elements hash equally.
        int hash = this.shape.hashCode();
        hash = 31 * hash + (this.clipToBounds ? 1 : 0);
        hash = 31 * hash + this.elevation;
        return hash;
    }

    public ShapeClipElement() {
    }
}
