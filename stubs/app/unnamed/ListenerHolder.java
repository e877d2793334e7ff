/*
 * Stand-in for AndroidX core's MenuHostHelper as ComponentActivity builds it (kind 21 of a merged
 * class, flag false): the menu providers added to the activity, in a copy-on-write list.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerHolder {
    public final byte kind;
    public final boolean flag;
    public CopyOnWriteArrayList entries;
    /** Callbacks added through EventDispatcher kind 3. */
    public final CopyOnWriteArrayList callbacks = new CopyOnWriteArrayList();

    public ListenerHolder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
