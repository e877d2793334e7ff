/*
 * Another name for TimerScheduler (through FirmwareChannel): the objects FirmwareService builds
 * for its GATT client (serviceCallback) and its transfer (updateCallback).
 */
package unnamed;

public final class ServiceCallback extends FirmwareChannel {
}
