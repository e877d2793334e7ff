/*
 * Carries an enabled flag and a transform that together configure a BooleanNode or a
 * SemanticsConfig. createState seeds a config with enabled and lets transform fill in the rest.
 * create and update copy both values into a node.
 */
package unnamed;

public final class BooleanNodeElement extends NodeElement implements StateProvider {
    public boolean enabled;
    public Converter transform;

    @Override // unnamed.StateProvider
    public final SemanticsConfig createState() {
        SemanticsConfig mutableState = new SemanticsConfig();
        mutableState.value = this.enabled;
        this.transform.convert(mutableState);
        return mutableState;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        // transform is compared by reference, so two elements holding equal but distinct
        // transforms are not equal.
        if (!(obj instanceof BooleanNodeElement) || this.enabled != ((BooleanNodeElement) obj).enabled || this.transform != ((BooleanNodeElement) obj).transform) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return false;
        }
        return true;
    }

    @Override // unnamed.NodeElement
    public final BaseModel create() {
        // The middle false is fixed at creation. update never changes it, only enabled and
        // transform.
        return new BooleanNode(this.enabled, false, this.transform);
    }

    @Override // unnamed.NodeElement
    public final void update(BaseModel baseModel) {
        BooleanNode semanticsModifierNode = (BooleanNode) baseModel;
        semanticsModifierNode.enabled = this.enabled;
        semanticsModifierNode.transform = this.transform;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if transform is null.
        return this.transform.hashCode() + (Boolean.hashCode(this.enabled) * 31);
    }
}
