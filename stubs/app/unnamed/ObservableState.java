/*
 * Stand-in: the same snapshot mutable state as AnimatableState under the name its other callers use.
 */
package unnamed;

public class ObservableState extends AnimatableState {
    public ObservableState(Object value) {
        super(value, SnapshotPolicy.STRUCTURAL);
    }
}
