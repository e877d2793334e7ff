/*
 * Another name for FailureReason, the way the frame handler (DispatchRunnable case 2) names why an
 * upgrade failed. FailureReason implements it and the constants hand on to FailureReason's;
 * FirmwareTransfer.reportError takes either name.
 */
package unnamed;

public interface SessionError {
    FailureReason BATTERY_LOW = FailureReason.BATTERY_LOW;
    FailureReason REFUSED = FailureReason.REFUSED;
    FailureReason PROTOCOL = FailureReason.PROTOCOL;
    FailureReason NOT_READY = FailureReason.NOT_READY;
    FailureReason UNIT_ERROR = FailureReason.UNIT_ERROR;
}
