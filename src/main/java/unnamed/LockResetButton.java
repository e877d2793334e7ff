/*
 * The fixed label content of the lock screen's "Reset app lock" button (ContentLambda kind 0), a
 * static composable: the reset prompt's title text.
 */
package unnamed;

import com.raldevex.talkctrl.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LockResetButton {
    public static final Function3 buttonContent = (scope, composer, changed) -> {
        UiNode.text((Composer) composer, StringResources.getString(R.string.lock_reset_prompt_title, (Composer) composer));
        return Unit.INSTANCE;
    };
}
