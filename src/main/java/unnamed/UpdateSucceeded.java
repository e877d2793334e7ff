/*
 * The unit reported the upgrade complete. Also reached as CompleteOp.INSTANCE.
 */
package unnamed;

public final class UpdateSucceeded implements TransferOutcome {
    public static final UpdateSucceeded INSTANCE = new UpdateSucceeded();

    private UpdateSucceeded() {
    }

    @Override
    public String toString() {
        return "UpdateSucceeded";
    }
}
