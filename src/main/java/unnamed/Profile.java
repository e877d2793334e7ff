/*
 * Another name for ProfileSlot (the audio profile slots), as PreferenceKeys reads it: ProfileSlot
 * implements this, and `all` is ProfileSlot's entries.
 */
package unnamed;

public interface Profile {
    EntryList all = ProfileSlot.entries;

    String name();
}
