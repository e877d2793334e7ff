/*
 * Stand-in for the context-available listener AndroidX's ComponentActivity adds in its
 * constructor: once the activity has its context, the activity-result registry takes back what it
 * saved under "android:support:activity-result" before the activity was recreated.
 */
package unnamed;

import android.os.Bundle;

public final class ContextAwareRegister {
    public ContextBase activity;

    public void attach(ContextBase context) {
        ComponentRegistry savedState = activity.savedStateRegistry;
        Bundle saved = savedState != null ? savedState.consumeRestored("android:support:activity-result") : null;
        if (saved != null) {
            activity.registry.restore(saved);
        }
    }
}
