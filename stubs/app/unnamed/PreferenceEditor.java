/*
 * Stand-in for AndroidX DataStore's Preferences / MutablePreferences: values (String, Boolean,
 * Integer, Long, Float, Double) by key name. The store hands readers a snapshot nobody changes
 * and hands an edit block a fresh copy to change; two instances with the same entries are equal.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceEditor {
    public final LinkedHashMap<String, Object> values;

    public PreferenceEditor() {
        this.values = new LinkedHashMap<>();
    }

    public PreferenceEditor(Map<String, Object> values) {
        this.values = new LinkedHashMap<>(values);
    }

    /** The stored value, or null when absent. */
    public Object get(PreferenceKey key) {
        return values.get(key.name);
    }

    public boolean contains(PreferenceKey key) {
        return values.containsKey(key.name);
    }

    /** Stores value under key; a null value removes the key. */
    public void put(PreferenceKey key, Object value) {
        if (value == null) {
            values.remove(key.name);
        } else {
            values.put(key.name, value);
        }
    }

    public void remove(PreferenceKey key) {
        values.remove(key.name);
    }

    public Map<String, Object> asMap() {
        return Collections.unmodifiableMap(values);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceEditor && values.equals(((PreferenceEditor) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
