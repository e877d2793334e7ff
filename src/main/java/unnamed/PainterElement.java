/*
 * Modifier element describing how a painter is drawn: painter, intrinsic sizing, alignment,
 * content scale, alpha and colour filter. createModifier builds a PainterNode carrying these six
 * values, and update copies them onto an existing node. equals and hashCode cover the same six
 * fields, so elements with equal values compare as the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class PainterElement extends NodeElement {
    public ImagePainter painter;
    public boolean sizeToIntrinsics;
    public ContentAlignment alignment;
    public ScaleMode contentScale;
    public float alpha;
    public ColorTint colorFilter;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PainterElement) {
            PainterElement other = (PainterElement) obj;
            // Alpha is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
            // matching the Float-based hashing in hashCode.
            if (Intrinsics.areEqual(this.painter, other.painter) && this.sizeToIntrinsics == other.sizeToIntrinsics && Intrinsics.areEqual(this.alignment, other.alignment) && Intrinsics.areEqual(this.contentScale, other.contentScale) && Float.compare(this.alpha, other.alpha) == 0 && Intrinsics.areEqual(this.colorFilter, other.colorFilter)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final BaseModel createModifier() {
        ImagePainter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        ContentAlignment alignment = this.alignment;
        ScaleMode contentScale = this.contentScale;
        float alpha = this.alpha;
        ColorTint colorFilter = this.colorFilter;
        PainterNode node = new PainterNode();
        node.painter = painter;
        node.sizeToIntrinsics = sizeToIntrinsics;
        node.alignment = alignment;
        node.contentScale = contentScale;
        node.alpha = alpha;
        node.colorFilter = colorFilter;
        return node;
    }

    @Override
    public final void update(BaseModel modifierNode) {
        // Worked cases: if intrinsics is true on both sides and both painters report equal
        // intrinsic sizes, dirty stays false; if intrinsics flips from false to true, dirty is
        // true whatever the sizes are.
        boolean dirty;
        PainterNode node = (PainterNode) modifierNode;
        ImagePainter painter = this.painter;
        boolean intrinsics = this.sizeToIntrinsics;
        // Measurement only needs to be redone when the intrinsic sizing changes.
        if (node.sizeToIntrinsics != intrinsics) dirty = true;
        else if (!intrinsics) dirty = false;
        else if (SizeUtils.sizesEqual(node.painter.intrinsicSize(), painter.intrinsicSize())) dirty = false;
        else dirty = true;
        // The old painter is read above before it is replaced here; swapping these steps would
        // compare the new painter with itself.
        node.painter = painter;
        node.sizeToIntrinsics = intrinsics;
        node.alignment = this.alignment;
        node.contentScale = this.contentScale;
        node.alpha = this.alpha;
        node.colorFilter = this.colorFilter;
        if (dirty) ByteReader.invalidateMeasurement(node);
        // Drawing is invalidated on every update, even when nothing changed.
        ServiceTaskRunner.invalidateDraw(node);
    }

    @Override
    public final int hashCode() {
        // colorFilter is the only field checked for null; the other five are dereferenced
        // directly.
        return HashUtils.hashFloat(this.alpha, (this.contentScale.hashCode() + (this.alignment.hashCode() + (HashUtils.hashBoolean(this.painter.hashCode() * 31, 31, this.sizeToIntrinsics))) * 31) * 31, 31) + (this.colorFilter == null ? 0 : this.colorFilter.hashCode());
    }

    @Override
    public final String toString() {
        return "PainterElement(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ")";
    }

    public PainterElement() {}
}
