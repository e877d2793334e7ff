/*
 * One voice prompt language of the unit, as LanguageList gives it: the name shown for its id.
 */
package unnamed;

public final class LanguageItem {
    public final String name;

    public LanguageItem(String name) {
        this.name = name;
    }

    /** An OTA language (UpdateStateKt): its code in the download URL and its label. */
    public String code;
    public String label;

    public LanguageItem(String code, String label) {
        this(label);
        this.code = code;
        this.label = label;
    }
}
