/*
 * release walks every entry, taking each entry's loadable out of pending and then releasing it.
 * activate and deactivate do nothing. Both fields must be set before release is called.
 */
package unnamed;

import java.util.Set;

public final class FontLoaderRegistry implements Loadable {
    public Set pending;
    public Registry2 entries;

    @Override
    public final void release() {
        Registry2 entries = this.entries;
        Object[] items = entries.items;
        int size = entries.size;
        for (int i = 0; i < size; i++) {
            Loadable loadable = ((LoadableEntry) items[i]).loadable;
            this.pending.remove(loadable);
            loadable.release();
        }
    }

    @Override
    public final void activate() {
    }

    @Override
    public final void deactivate() {
    }
}
