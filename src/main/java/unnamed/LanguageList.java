/*
 * The unit's voice prompt languages by id (the language row, AudioSettingsContent kind 1; ids 0 to
 * 12 from the unit's entry 5, the current one in bits 4-7 of AudioState mode). The app holds no
 * table of their names, so no id is known and the row labels each id with its number.
 */
package unnamed;

public final class LanguageList {
    public static LanguageItem find(int id) {
        return null;
    }
}
