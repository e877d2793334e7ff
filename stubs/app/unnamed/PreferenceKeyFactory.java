/*
 * Stand-in for AndroidX DataStore's key builders (stringPreferencesKey, booleanPreferencesKey).
 */
package unnamed;

public final class PreferenceKeyFactory {
    private PreferenceKeyFactory() {
    }

    public static PreferenceKey stringKey(String name) {
        return named(name);
    }

    public static PreferenceKey booleanKey(String name) {
        return named(name);
    }

    /**
     * A null name is accepted here, unlike AndroidX's key builders, which reject null.
     */
    private static PreferenceKey named(String name) {
        PreferenceKey key = new PreferenceKey();
        key.name = name;
        return key;
    }
}
