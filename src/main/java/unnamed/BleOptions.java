/*
 * Options a connection setup (FirmwareTask mode 1) hands to each ConnectStep.
 */
package unnamed;

public interface BleOptions {
}
