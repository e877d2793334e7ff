/*
 * The phone's Bluetooth adapter as the app sees it: whether it is on (enabled) and the devices
 * bonded to it (devices, a list of FoundDevice, marked known when BleConstants lists the MAC prefix), each also exposed read-only as a flow.
 * TalkCtrlApp fills the fields; register starts listening to the adapter's broadcasts through
 * listener, and every broadcast refreshes both values from the adapter. Without an adapter, or
 * without the Bluetooth permission, the adapter reads as off with no devices.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;

public final class AdapterState {
    public BluetoothAdapter adapter;
    public AtomicStateRef devices;
    public StateFlow devicesFlow;
    public AtomicStateRef enabled;
    public StateFlow enabledFlow;
    public AdapterListener listener;

    /** Listens for adapter on/off and bond changes from now on, and reads the current values. */
    public final void register(Context context) {
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_NAME_CHANGED);
        context.registerReceiver(listener, filter);
        refresh();
    }

    public final void unregister(Context context) {
        context.unregisterReceiver(listener);
    }

    /** Re-reads the on/off state and the bonded devices from the adapter. */
    public final void refresh() {
        BluetoothAdapter adapter = this.adapter;
        boolean on = false;
        List<FoundDevice> bonded = new ArrayList<>();
        if (adapter != null) {
            try {
                on = adapter.isEnabled();
                Set<BluetoothDevice> set = on ? adapter.getBondedDevices() : null;
                if (set != null) {
                    for (BluetoothDevice device : set) {
                        String address = device.getAddress();
                        bonded.add(new FoundDevice(address, device.getName(), true, BleConstants.hasKnownPrefix(address), null));
                    }
                }
            } catch (SecurityException e) {
                // No BLUETOOTH_CONNECT permission yet: nothing can be read.
                on = false;
                bonded.clear();
            }
        }
        enabled.setValue(on);
        devices.setValue(bonded.isEmpty() ? CollectionsKt.emptyList() : bonded);
    }
}
