/*
 * Another name for UpdateResult, the way FirmwareTransfer names the results it reports. Every
 * UpdateResult is an UpdateStatus, and the constants hand on to UpdateResult's, so a status can be
 * compared with == and passed to FirmwareService.reportStatus.
 */
package unnamed;

public interface UpdateStatus {
    UpdateResult COMPLETE = UpdateResult.COMPLETE;
    UpdateResult ABORTED = UpdateResult.ABORTED;
    UpdateResult BATTERY_LOW = UpdateResult.BATTERY_LOW;
    UpdateResult NOT_READY = UpdateResult.NOT_READY;
    UpdateResult PROTOCOL = UpdateResult.PROTOCOL;
    UpdateResult UNIT_ERROR = UpdateResult.UNIT_ERROR;
}
