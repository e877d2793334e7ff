/*
 * Holders chosen by kind.
 * Kind 0: an activity's saved-state registry: register keeps one state provider per key (a key
 * may be registered once). Kind 1: the registry's controller; `value` holds the kind 0 registry.
 * In both `owner` is the activity's ComponentRegistry.
 * Kind 3: the settings pipeline's map block (suspend (preferences) -> settings record, by
 * PreferenceKeys) and the holder of the resulting settings state: `owner` is the application,
 * `value` the StateHolder whose stateFlow holds the AppSettings.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function2;

public final class ComponentHolder implements Function2<Object, Object, Object> {
    public final byte kind;
    public Object owner;
    public Object value;
    /** Kind 0: state providers by key, in registration order. */
    public final LinkedHashMap<String, Object> providers = new LinkedHashMap<>();

    public ComponentHolder(byte kind) {
        this.kind = kind;
    }

    /** Kind 0: registers the provider whose state is saved under key. */
    public void register(String key, Object provider) {
        synchronized (providers) {
            if (providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            providers.put(key, provider);
        }
    }

    /** Kind 3: the map step, (preferences, continuation) -> the settings record. */
    @Override
    public Object invoke(Object preferences, Object continuation) {
        return AppSettings.fromPreferences((PreferenceEditor) preferences);
    }
}
