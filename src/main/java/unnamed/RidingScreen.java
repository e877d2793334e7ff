/*
 * The Riding destination: while it is shown the screen is kept on. TaskInvoker kind 25 is the
 * DisposableEffect body that sets the host view's keep-screen-on from the screen's Flags state
 * (keepScreenOn true here) and returns the Disposer that clears it when the screen leaves the
 * composition.
 */
package unnamed;

import android.view.View;

import com.raldevex.talkctrl.R;

public final class RidingScreen {
    public static void content(ViewModelHost container, Composer composer) {
        View view = (View) composer.consume(CompositionLocals.localView);
        Object flags = composer.rememberedValue();
        if (flags == ComposerSentinels.EMPTY) {
            flags = ComposeHelpers.createState(new Flags(true));
            composer.updateRememberedValue(flags);
        }
        TaskInvoker keepOn = new TaskInvoker((byte) 25);
        keepOn.first = view;
        keepOn.second = flags;
        Modifiers.disposableEffect(view, flags, null, keepOn, composer);
        UiNode.text(composer, container.app.getString(R.string.riding_screen_on));
    }
}
