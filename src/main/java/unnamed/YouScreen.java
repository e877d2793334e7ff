/*
 * The You destination: the rider's profile slots (ProfileSlot), each with the profile the settings
 * record holds for it. Tapping a slot asks whether to save the connected unit's current audio and
 * volumes into it; Save runs BiometricResetFlow label 2 (ProfileSaveLambda with a ProfileDraft of
 * the slot), which says "profile saved", or "nothing to save" without a unit's state, and clears
 * the pending slot.
 */
package unnamed;

import com.raldevex.talkctrl.R;
import com.raldevex.talkctrl.TalkCtrlApp;

import kotlin.Unit;

public final class YouScreen {
    public static void content(ViewModelHost container, Composer composer) {
        UnitState unit = (UnitState) StateCollector.collectAsState(((BleConnection) container.connection).stateFlow, composer);
        AppSettings settings = (AppSettings) StateCollector.collectAsState(((StateHolder) ((ComponentHolder) container.stateHolder).value).stateFlow, composer);
        TalkCtrlApp app = container.app;
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = ComposeHelpers.createState(null);
            composer.updateRememberedValue(remembered);
        }
        AnimatableState pending = (AnimatableState) remembered;
        for (Object item : ProfileSlot.entries) {
            ProfileSlot slot = (ProfileSlot) item;
            String profile = (String) settings.profiles.get(slot);
            ComponentFactory.listItem(null, title(app, slot), null, null, profile != null ? profile : app.getString(R.string.profile_empty), () -> {
                pending.setValue(slot);
                return Unit.INSTANCE;
            }, composer, 0);
        }
        ProfileSlot slot = (ProfileSlot) pending.getValue();
        if (slot == null) {
            return;
        }
        composer.openNode(new UiNode("dialog", app.getString(R.string.profile_save_into, title(app, slot))));
        UiNode.button(composer, app.getString(android.R.string.ok), () -> {
            BiometricResetFlow save = new BiometricResetFlow((byte) 2);
            save.context = app;
            save.activity = unit;
            save.scope = container;
            save.busyState = pending;
            save.session = container;
            save.resultState = new ProfileDraft(slot);
            return save.invoke();
        });
        UiNode.button(composer, app.getString(android.R.string.cancel), () -> {
            pending.setValue(null);
            return Unit.INSTANCE;
        });
        composer.closeNode();
    }

    private static String title(TalkCtrlApp app, ProfileSlot slot) {
        return app.getString(R.string.profile_slot, slot.ordinal() + 1);
    }
}
