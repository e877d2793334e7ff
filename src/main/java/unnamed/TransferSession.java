/*
 * The running transfer as FirmwareService holds it (field session). The one implementation is
 * FirmwareTransfer; the frame handler and the service's tasks cast to it.
 */
package unnamed;

public interface TransferSession {
}
