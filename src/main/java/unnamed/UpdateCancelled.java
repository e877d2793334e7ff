/*
 * The upgrade was aborted and the unit confirmed the abort. Also reached as AbortedOp.INSTANCE.
 */
package unnamed;

public final class UpdateCancelled implements TransferOutcome {
    public static final UpdateCancelled INSTANCE = new UpdateCancelled();

    private UpdateCancelled() {
    }

    @Override
    public String toString() {
        return "UpdateCancelled";
    }
}
