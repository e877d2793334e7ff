/*
 * Another name for FirmwareGattClient: the name FirmwareService builds and keeps the client under.
 * It adds nothing.
 */
package unnamed;

public final class GattClient extends FirmwareGattClient {
}
