/*
 * Stand-in for AndroidX DataStore's Preferences.Key: a preference's name. Two keys with the same
 * name are the same key (the value's type is not part of it, as in AndroidX at run time).
 */
package unnamed;

public final class PreferenceKey {
    public String name;

    @Override
    public boolean equals(Object other) {
        return other instanceof PreferenceKey && java.util.Objects.equals(name, ((PreferenceKey) other).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
