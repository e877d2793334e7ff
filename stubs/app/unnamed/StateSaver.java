/*
 * Stand-in for AndroidX savedstate's SavedStateProvider as ComponentActivity registers it (kind 0):
 * the activity-result registry's state, saved under "android:support:activity-result".
 */
package unnamed;

import android.os.Bundle;

public final class StateSaver {
    public final byte kind;
    public ContextBase activity;

    public StateSaver(byte kind) {
        this.kind = kind;
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        activity.registry.save(bundle);
        return bundle;
    }
}
