/*
 * Stand-in bag of static helpers the bundled code calls under the invented name NodeUpdater.
 * createContext is kotlinx.coroutines' SupervisorJob() (a fresh parent job with no parent).
 * Other helpers may add their own unrelated static members here.
 */
package unnamed;

public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Invalidates a modifier node: nothing is drawn here. */
    public static void update(Object node) {
    }

    public static void invalidateDraw(Object node) {
    }

    /** Least-squares polynomial fit for velocity: not fitted here (coefficients stay 0). */
    public static void fitPolynomial(float[] x, float[] y, int count, float[] out) {
    }

    /** A new supervisor job with no parent, as SupervisorJob() gives. */
    public static ParentJob createContext() {
        return new ParentJob(null);
    }

    /**
     * Compose's Updater.set on a layout node: properties are not kept, but a
     * clickable modifier's action becomes the open node's onClick (select).
     */
    public static void set(Object setter, Composer composer, Object value) {
        if (setter == ProfileParser.setModifier && value instanceof ClickModifier) {
            composer.nodes.peek().onClick = ((ClickModifier) value).onClick;
        }
    }

    /** The node's compound-key update: nothing to do here. */
    public static void updateHash(Composer composer) {
    }

    /** UpdateHash under a second name. */
    public static void updateKeyHash(Composer composer) {
    }
}
