/*
 * Describes a pixel-offset layout modifier: create builds an OffsetPxNode from the offset callback
 * and rtlAware flag, and update copies new values onto an existing node. Equality compares the
 * callback by reference, so a new lambda instance is treated as a change.
 */
package unnamed;

final class OffsetPxModifier extends NodeElement {
    public UnaryCallback offset;
    public boolean rtlAware;

    public OffsetPxModifier() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            OffsetPxModifier hVar = other instanceof OffsetPxModifier ? (OffsetPxModifier) other : null;
            if (hVar == null || this.offset != hVar.offset || this.rtlAware != hVar.rtlAware) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final BaseModel create() {
        UnaryCallback function1 = this.offset;
        boolean z = this.rtlAware;
        OffsetPxNode node = new OffsetPxNode();
        node.offset = function1;
        node.rtlAware = z;
        return node;
    }

    @Override
    public final void update(BaseModel node) {
        OffsetPxNode node2 = (OffsetPxNode) node;
        UnaryCallback function1 = this.offset;
        boolean z = this.rtlAware;
        // Relayout is requested only when a value actually differs. The node is overwritten
        // afterwards in both cases.
        if (node2.offset != function1 || node2.rtlAware != z) {
            NodeLookup.requireLayoutNode(node2).requestRelayout(false);
        }
        node2.offset = function1;
        node2.rtlAware = z;
    }

    @Override
    public final int hashCode() {
        int i = offset.hashCode() * 31;
        return Boolean.hashCode(rtlAware) + i;
    }

    @Override
    public final String toString() {
        UnaryCallback function1 = this.offset;
        boolean z = this.rtlAware;
        return "OffsetPxModifier(offset=" + function1 + ", rtlAware=" + z + ")";
    }
}
