/*
 * The saved audio profile slots. Each slot's profile is one string "00xxxxxx:02xxxxxxxxxxxx" (hex)
 * stored under the preferences key "profile_" + the lowercased name (PreferenceKeys.profileKeys)
 * and under the exact name in a settings file's "profiles" map. Also known as Profile and
 * ProfileKey.
 */
package unnamed;

public enum ProfileSlot implements Profile, ProfileKey {
    ONE,
    TWO,
    THREE;

    public static final EntryList entries = new EntryList(values());
}
