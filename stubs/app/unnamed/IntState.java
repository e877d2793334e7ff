/*
 * Stand-in for Compose's mutable int state.
 */
package unnamed;

public final class IntState extends AnimatableState {
    public IntState(int value) {
        super(value, SnapshotPolicy.STRUCTURAL);
    }

    public int getIntValue() {
        return (Integer) getValue();
    }

    public void setIntValue(int value) {
        setValue(value);
    }
}
