/*
 * Stand-in for Compose's snapshot mutable state. A write that the policy counts as a change
 * schedules recomposition of the composed hosts on the main looper.
 */
package unnamed;

public class AnimatableState implements MutableStateHolder, MutableBooleanState {
    public volatile Object value;
    public final SnapshotPolicy policy;

    public AnimatableState(Object value, SnapshotPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (!policy.equivalent(this.value, value)) {
            this.value = value;
            Recomposer.invalidate();
        }
    }
}
