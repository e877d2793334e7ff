/*
 * Describes four padding amounts as an element that builds a new PaddingModifierNode or refreshes
 * an existing one. create makes a fresh node and update overwrites an existing one with the same
 * five values, so the two must stay in step. equals and hashCode decide when two elements count as
 * unchanged.
 */
package unnamed;

final class PaddingValuesImpl extends NodeElement {
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public PaddingValuesImpl(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
        // The flag chain below ends with z4 true only when all four values are zero or more, or
        // NaN. For example, (4, 0, NaN, -1) fails on the bottom value and reaches checkArgument.
        // The fields are already assigned before this check runs.
        boolean z2;
        boolean z3;
        boolean z4;
        boolean z5 = true;
        if (f >= 0.0f || Float.isNaN(f)) {
            z2 = true;
        } else {
            z2 = false;
        }
        if (!(f2 >= 0.0f || Float.isNaN(f2))) {
            z5 = false;
        }
        if (!(f3 >= 0.0f || Float.isNaN(f3))) {
            z3 = false;
        } else {
            z3 = z5;
        }
        boolean z6 = true;
        if ((!(f4 >= 0.0f || Float.isNaN(f4))) | (!z3) | (!z5) | (!z2)) {
            z4 = false;
        } else {
            z4 = z6;
        }
        if (!z4) {
            Preconditions.checkArgument("Padding must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        PaddingValuesImpl contextualFlowColumnOverflowWeightElement;
        if (obj instanceof PaddingValuesImpl) {
            contextualFlowColumnOverflowWeightElement = (PaddingValuesImpl) obj;
        } else {
            contextualFlowColumnOverflowWeightElement = null;
        }
        if (contextualFlowColumnOverflowWeightElement == null) {
            return false;
        }
        // Each side is compared with FloatUtils.floatEquals rather than ==. An argument that is
        // not a PaddingValuesImpl, null included, gives false.
        if (FloatUtils.floatEquals(this.left, contextualFlowColumnOverflowWeightElement.left) && FloatUtils.floatEquals(this.top, contextualFlowColumnOverflowWeightElement.top) && FloatUtils.floatEquals(this.right, contextualFlowColumnOverflowWeightElement.right) && FloatUtils.floatEquals(this.bottom, contextualFlowColumnOverflowWeightElement.bottom)) {
            return true;
        }
        return false;
    }

    @Override // unnamed.NodeElement
    public final BaseModel create() {
        PaddingModifierNode modifierNodeElement = new PaddingModifierNode();
        modifierNodeElement.paddingStart = this.left;
        modifierNodeElement.paddingTop = this.top;
        modifierNodeElement.paddingEnd = this.right;
        modifierNodeElement.paddingBottom = this.bottom;
        // rtl is always true here and in update, so no constructor argument controls it.
        modifierNodeElement.rtl = true;
        return modifierNodeElement;
    }

    @Override // unnamed.NodeElement
    public final void update(BaseModel baseModel) {
        PaddingModifierNode modifierNodeElement = (PaddingModifierNode) baseModel;
        modifierNodeElement.paddingStart = this.left;
        modifierNodeElement.paddingTop = this.top;
        modifierNodeElement.paddingEnd = this.right;
        modifierNodeElement.paddingBottom = this.bottom;
        modifierNodeElement.rtl = true;
    }

    @Override
    public final int hashCode() {
        // Mixes the four sides using multiplier 31. The final 1231 is the value
        // Boolean.hashCode(true) returns, which matches the fixed rtl value.
        return (Float.hashCode(this.bottom) + HashUtils.hash(this.right, HashUtils.hash(this.top, Float.hashCode(this.left) * 31, 31), 31)) * 31 + 1231;
    }
}
