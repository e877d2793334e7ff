/*
 * Base for a measured layout child. measuredSize packs width in its high 32 bits and height in its
 * low 32, and width, height and offset are recomputed whenever the size or constraints change.
 */
package unnamed;

public abstract class MeasuredNode extends PlaceableScope {
    public long measuredSize = 0L;
    public long constraints = Defaults.constraints;
    public long offset = 0L;

    public int measuredHeight() {
        return (int) (measuredSize & 0xffffffffL);
    }

    public int measuredWidth() {
        return (int) (measuredSize >> 32);
    }

    // clamps the measured size into the constraints and centers it inside the result
    public final void updateBounds() {
        this.width = MathUtils.clamp((int) (this.measuredSize >> 32), Bits.minWidth(constraints), Bits.maxWidth(constraints));
        int clampedHeight = height = MathUtils.clamp((int) (this.measuredSize & 0xffffffffL), Bits.minHeight(constraints), Bits.maxHeight(constraints));
        int clampedWidth = this.width;
        long size = this.measuredSize;
        // Each offset axis is half the difference between the clamped and measured size, packed
        // like measuredSize. For example, 100×40 clamped to 80×60 gives an offset of (-10, 10).
        offset = (long) ((clampedWidth - (int) (size >> 32)) / 2) << 32 | (clampedHeight - (int) (size & 0xffffffffL)) / 2 & 0xffffffffL;
    }

    public Object extraData() {
        return null;
    }

    public final void setMeasuredSize(long size) {
        // An unchanged size skips the recompute; setConstraints does the same for unchanged
        // constraints.
        if (!Sizes.equal(this.measuredSize, size)) {
            this.measuredSize = size;
            updateBounds();
        }
    }

    public final void setConstraints(long value) {
        if (!Bits.equal(this.constraints, value)) {
            this.constraints = value;
            updateBounds();
        }
    }

    public abstract int positionOf(Scope3 line);

    public abstract void place(long position, float depth, Function1 layerBlock);
}
