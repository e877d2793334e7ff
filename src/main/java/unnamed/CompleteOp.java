/*
 * Another name for UpdateSucceeded, the way the frame handler (DispatchRunnable case 2) reports a
 * completed upgrade; INSTANCE hands on to UpdateSucceeded's.
 */
package unnamed;

public final class CompleteOp {
    public static final UpdateSucceeded INSTANCE = UpdateSucceeded.INSTANCE;

    private CompleteOp() {
    }
}
