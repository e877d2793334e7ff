/*
 * One voice prompt language of the unit, as LanguageList gives it: the name shown for its id.
 */
package unnamed;

public final class LanguageItem {
    public final String name;

    public LanguageItem(String name) {
        this.name = name;
    }
}
