/*
 * Stand-in bag of static helpers the bundled code calls under the invented name NodeUpdater.
 * createContext is kotlinx.coroutines' SupervisorJob() (a fresh parent job with no parent).
 * Other helpers may add their own unrelated static members here.
 */
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** A new supervisor job with no parent, as SupervisorJob() gives. */
    public static ParentJob createContext() {
        return new ParentJob(null);
    }
}
