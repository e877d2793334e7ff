/*
 * Stand-in for Compose's snapshot mutation policies: when a write counts as a change.
 */
package unnamed;

import java.util.Objects;

public final class SnapshotPolicy {
    public static final SnapshotPolicy STRUCTURAL = new SnapshotPolicy(false);
    public static final SnapshotPolicy REFERENTIAL = new SnapshotPolicy(true);
    public final boolean byReference;

    private SnapshotPolicy(boolean byReference) {
        this.byReference = byReference;
    }

    public boolean equivalent(Object a, Object b) {
        return byReference ? a == b : Objects.equals(a, b);
    }
}
