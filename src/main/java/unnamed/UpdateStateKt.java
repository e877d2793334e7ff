/*
 * The voice prompt languages a firmware image can be downloaded with (the {language} of the
 * download URL template). An item with an empty code is not offered.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class UpdateStateKt {
    public static final UpdateStateKt INSTANCE = new UpdateStateKt();
    public static final List OTA_LANGUAGES = CollectionsKt.listOf(new Object[]{
            new LanguageItem("en", "English"), new LanguageItem("de", "Deutsch"), new LanguageItem("fr", "Français"),
            new LanguageItem("it", "Italiano"), new LanguageItem("es", "Español")});
}
