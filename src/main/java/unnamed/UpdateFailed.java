/*
 * The upgrade failed: why (reason) and the unit's status or error code (0 when there is none).
 */
package unnamed;

public final class UpdateFailed implements TransferOutcome {
    public FailureReason reason;
    public int code;

    @Override
    public String toString() {
        return "UpdateFailed(reason=" + reason + ", code=" + code + ")";
    }
}
