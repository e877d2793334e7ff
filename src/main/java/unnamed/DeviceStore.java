/*
 * A list of devices held as observable state (FirmwareTask mode 0 merges found devices into it):
 * state().pending.items is the list, addItem appends one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeviceStore {
    public final Record record = new Record();

    public Record state() {
        return record;
    }

    public static final class Record {
        public final Pending pending = new Pending();

        public void addItem(Object item) {
            List next = new ArrayList((List) pending.items.getValue());
            next.add(item);
            pending.items.setValue(next);
        }
    }

    public static final class Pending {
        public final MutableStateHolder items = new ObservableState(new ArrayList());
    }
}
