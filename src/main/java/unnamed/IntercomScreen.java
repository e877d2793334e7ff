/*
 * The Intercom destination: SettingsSectionLambda kind 3 (pair, call and group rows) with the
 * screen's request runner, and the riders reset confirmation. The reset row (ResetAction 12)
 * only sets the remembered confirm holder; while it is set a dialog asks, OK sends the reset
 * (CallAction 9) and closes it, Cancel closes it and sends nothing.
 */
package unnamed;

import com.raldevex.talkctrl.R;
import com.raldevex.talkctrl.TalkCtrlApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntercomScreen {
    public static void content(ViewModelHost container, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = ComposeHelpers.createState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder confirm = (MutableStateHolder) remembered;
        Converter runner = request -> ((Function0) request).invoke();
        SettingsSectionLambda rows = new SettingsSectionLambda((byte) 3);
        rows.first = confirm;
        rows.second = runner;
        rows.third = container;
        rows.invoke(ComposableScope.INSTANCE, composer, 0);
        if (Boolean.TRUE.equals(confirm.getValue())) {
            TalkCtrlApp app = container.app;
            composer.openNode(new UiNode("dialog", app.getString(R.string.ic_reset_riders)));
            UiNode.text(composer, app.getString(R.string.ic_reset_riders_sub));
            UiNode.button(composer, app.getString(android.R.string.ok), () -> {
                confirm.setValue(Boolean.FALSE);
                CallAction reset = new CallAction((byte) 9);
                reset.viewModel = runner;
                reset.state = container;
                return reset.invoke();
            });
            UiNode.button(composer, app.getString(android.R.string.cancel), () -> {
                confirm.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            });
            composer.closeNode();
        }
    }
}
