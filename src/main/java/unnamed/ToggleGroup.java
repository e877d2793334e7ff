/*
 * Keeps ToggleEntry children under one enabled flag. setEnabledRecursive stores the flag and gives
 * each child the AND of its own selfEnabled and the new flag, so a child switched off by itself
 * stays off when the group is enabled (false && true gives false). Subclasses must supply
 * onUpdate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ToggleGroup {
    public final ArrayList children = new ArrayList();
    public boolean enabled;
    public final CopyOnWriteArrayList listeners;

    public ToggleGroup(boolean enabled) {
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    public void onAttach(BackEventSnapshot backEvent) {
    }

    public void onDetach(BackEventSnapshot backEvent) {
    }

    public void onStart() {
    }

    public abstract void onUpdate();

    public final void setEnabledRecursive(boolean enabled) {
        this.enabled = enabled;
        ArrayList children = this.children;
        int size = children.size();
        for (int index = 0; index < size; index++) {
            ToggleEntry child = (ToggleEntry) children.get(index);
            child.setEnabled(child.selfEnabled && enabled);
        }
    }
}
