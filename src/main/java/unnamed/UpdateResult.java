/*
 * How a firmware update ended, as FirmwareService.reportStatus records it in the shared progress
 * (with a code: the unit's error code where there is one). FirmwareTransfer knows these as
 * UpdateStatus and the result notification as UpdateOutcome; both are interfaces this enum
 * implements.
 */
package unnamed;

public enum UpdateResult implements UpdateStatus, UpdateOutcome {
    /** The unit took, validated and committed the image. */
    COMPLETE,
    /** The user (or the unit) aborted the transfer. */
    ABORTED,
    /** The staged firmware file was missing, unreadable or not one of TarArchives.FIRMWARE_FILES. */
    FILE,
    /** The update link could not be (re)opened within the retries. */
    CONNECTION_LOST,
    /** The unit refused the update because its battery is low. */
    BATTERY_LOW,
    /** The unit stayed busy (not ready) after the retries. */
    NOT_READY,
    /** A frame broke the upgrade protocol, or the unit speaks a newer version. */
    PROTOCOL,
    /** The unit reported an error or refused a command. */
    UNIT_ERROR
}
