/*
 * The device list's item content: the FoundDevice at the index as a row (its name, or its address
 * when it has none, with the address beside it) that hands the device to action when tapped.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class Mapper implements Function4<Object, Object, Object, Object, Object> {
    public List items;
    public Converter action;

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        FoundDevice device = (FoundDevice) items.get((Integer) index);
        UiNode row = ((Composer) composer).emit(new UiNode("item", device.name != null ? device.name : device.address));
        // A paired unit of a known maker shows a check after its address.
        row.detail = BleConstants.hasKnownPrefix(device.address) ? device.address + " ✓" : device.address;
        row.onClick = () -> {
            action.convert(new BluetoothResult(device.address, device.name));
            return Unit.INSTANCE;
        };
        return Unit.INSTANCE;
    }
}
