/*
 * Devices FirmwareTask mode 0 must not add to a DeviceStore.
 */
package unnamed;

public interface ExcludeSet {
    boolean contains(Object device);
}
