/*
 * Why an upgrade failed. FirmwareTransfer.notifyResult maps it by ordinal: BATTERY_LOW (0) to
 * UpdateResult.BATTERY_LOW, PROTOCOL (2) to PROTOCOL, NOT_READY (3) to NOT_READY, the rest
 * (REFUSED, UNIT_ERROR) to UNIT_ERROR. The frame handler names these SessionError.
 */
package unnamed;

public enum FailureReason implements SessionError {
    /** The unit's battery is too low for an update (error code 33). */
    BATTERY_LOW,
    /** The unit refused a control command (negative acknowledgement). */
    REFUSED,
    /** A frame was too short, malformed, or of a newer protocol version. */
    PROTOCOL,
    /** The unit kept answering "not ready" (status 9) after the retries. */
    NOT_READY,
    /** The unit reported any other error. */
    UNIT_ERROR
}
