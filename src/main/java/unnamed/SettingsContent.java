/*
 * The Settings screen's fixed composable pieces: buttonContent is the label of the import
 * confirmation's button.
 */
package unnamed;

import com.raldevex.talkctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SettingsContent {
    public static final Function3 buttonContent = (scope, composer, changed) -> {
        UiNode.text((Composer) composer, StringResources.getString(R.string.import_apply, (Composer) composer));
        return Unit.INSTANCE;
    };
}
