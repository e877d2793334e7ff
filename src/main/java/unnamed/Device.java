/*
 * A device FirmwareTask mode 0 merges into a DeviceStore.
 */
package unnamed;

public interface Device {
}
