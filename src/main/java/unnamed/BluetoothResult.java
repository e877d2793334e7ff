/*
 * A device offered in the Unit screen's device list: its address and its name (may be null).
 * Picking one hands it to TaskInvoker kind 23, which connects to the address.
 */
package unnamed;

public final class BluetoothResult {
    public final String address;
    public final String name;

    public BluetoothResult(String address, String name) {
        this.address = address;
        this.name = name;
    }
}
