/*
 * Stand-in for AndroidX savedstate's SavedStateRegistry under the invented name
 * ComponentRegistry: state providers keyed by name, the state restored for them, and whether
 * saving is allowed (only between ON_START and ON_STOP once attached). init() attaches it to the
 * activity's lifecycle, which must still be INITIALIZED then.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ComponentRegistry implements LifecycleListener {
    public static final String SAVED_COMPONENTS_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public ContextBase activity;
    public AttachAction attachAction;
    /** Lock for the provider map. */
    public EventHub eventHub;
    public LinkedHashMap registry;
    /** Whether state may be saved now (isAllowingSavingState). */
    public boolean ready;
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    public void init() {
        if (activity.dispatcher.state != Dispatcher.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        attachAction.invoke();
        activity.dispatcher.register(this);
        activity.savedStateRegistry = this;
        attached = true;
    }

    @Override
    public void onStateChanged(InputEvent owner, int event) {
        if (event == Dispatcher.ON_START) {
            ready = true;
        } else if (event == Dispatcher.ON_STOP) {
            ready = false;
        }
    }

    /** Registers a provider; a key can hold only one. */
    public void register(String key, Object provider) {
        synchronized (eventHub) {
            if (registry.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            registry.put(key, provider);
        }
    }

    public void unregister(String key) {
        synchronized (eventHub) {
            registry.remove(key);
        }
    }

    /** The state restored for key, handed out once; null if there is none. */
    public Bundle consumeRestored(String key) {
        if (!restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    public void performRestore(Bundle savedState) {
        if (!attached) {
            init();
        }
        if (activity.dispatcher.state >= Dispatcher.STARTED) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + activity.dispatcher.state);
        }
        if (restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        restoredState = savedState != null ? savedState.getBundle(SAVED_COMPONENTS_KEY) : null;
        restored = true;
    }

    public void performSave(Bundle outBundle) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        // Providers may have been registered here or on the activity's kind-0 ComponentHolder.
        LinkedHashMap all = new LinkedHashMap(registry);
        ComponentHolder holder = activity.componentHolder != null ? (ComponentHolder) activity.componentHolder.value : null;
        if (holder != null) {
            all.putAll(holder.providers);
        }
        synchronized (eventHub) {
            for (Object entry : all.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                components.putBundle((String) e.getKey(), ((StateSaver) e.getValue()).saveState());
            }
        }
        if (!components.isEmpty()) {
            outBundle.putBundle(SAVED_COMPONENTS_KEY, components);
        }
    }
}
