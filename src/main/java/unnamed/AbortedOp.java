/*
 * Another name for UpdateCancelled, the way the frame handler (DispatchRunnable case 2) reports a
 * confirmed abort; INSTANCE hands on to UpdateCancelled's.
 */
package unnamed;

public final class AbortedOp {
    public static final UpdateCancelled INSTANCE = UpdateCancelled.INSTANCE;

    private AbortedOp() {
    }
}
