/*
 * How the upgrade exchange with the unit ended, as FirmwareTransfer.notifyResult takes it:
 * UpdateSucceeded, UpdateCancelled, or an UpdateFailed with its reason and code. notifyResult turns
 * it into the UpdateResult the service reports.
 */
package unnamed;

public interface TransferOutcome {
}
