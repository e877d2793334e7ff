/*
 * The lock screen the root's gate shows while the app lock is on and the session is locked: the
 * PIN field, Unlock (the PIN unwraps the data key off the main thread; a wrong one is counted and
 * may lock the PIN out for a while, see SettingsStore.unlockWithPin), the fingerprint button
 * (AskFingerprintAction) and, once per lock, the automatic prompt (StartActivityCoroutine) while
 * fingerprint unlock is on, and "forgot PIN" (ContentLambda kind 0). askFingerprint opens the
 * fingerprint prompt over the vault's biometric key; pinField is the PIN text field
 * (ErrorMessageLambda) the lock screen and the Settings row share. RELOCK is BiometricAuth's
 * listener: a relock drops the data key.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.raldevex.talkctrl.MainActivity;
import com.raldevex.talkctrl.R;

import javax.crypto.Cipher;

import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

public final class PinLockScreenKt {
    public static final ZeroArgFunction RELOCK = new ZeroArgFunction() {
        @Override
        public Object invoke() {
            ((SettingsStore) BiometricAuth.session.viewModel.settingsStore).dataKey = null;
            return Unit.INSTANCE;
        }
    };

    /** Arrangement.Start and Modifier.clickable as SelectableItem calls them. */
    public static final Object startArrangement = new Object();

    public static UiModifier clickable(UiModifier modifier, boolean enabled, Object label, Object role, ComposableCallback onClick, int defaults) {
        return new ClickModifier(modifier, onClick);
    }

    private PinLockScreenKt() {
    }

    public static void pinLockScreen(MainActivity activity, ViewModelHost container, Composer composer) {
        SettingsStore vault = (SettingsStore) container.settingsStore;
        Context context = container.app;
        MutableStateHolder pin = state("", composer);
        MutableStateHolder message = state(null, composer);
        MutableStateHolder busy = state(Boolean.FALSE, composer);
        UiNode.text(composer, context.getString(R.string.lock_title));
        pinField(pin, context.getString(R.string.lock_pin), composer);
        composer.startReplaceGroup(message.getValue() != null ? 2 : 1);
        if (message.getValue() != null) {
            UiNode.text(composer, message.getValue().toString());
        }
        composer.endReplaceGroup();
        UiNode.button(composer, context.getString(R.string.lock_unlock), () -> {
            String typed = (String) pin.getValue();
            CoroutineUtils.launch(container, null, (scope, cont) -> {
                long wait = vault.unlockWithPin(typed);
                pin.setValue("");
                message.setValue(wait < 0L ? null : wait == 0L ? context.getString(R.string.lock_wrong_pin)
                        : context.getString(R.string.lock_locked_out, (wait + 999L) / 1000L));
                return Unit.INSTANCE;
            }, 3);
            return Unit.INSTANCE;
        });
        boolean fingerprint = Boolean.TRUE.equals(vault.biometricEnabled.getValue()) && BiometricAuth.isAvailable(context);
        composer.startReplaceGroup(fingerprint ? 4 : 3);
        if (fingerprint) {
            UiNode.button(composer, context.getString(R.string.lock_use_fingerprint), new AskFingerprintAction(activity, vault, context, message, container));
        }
        composer.endReplaceGroup();
        ContentLambda forgot = new ContentLambda((byte) 0);
        forgot.firstArg = context;
        forgot.secondArg = activity;
        forgot.thirdArg = container;
        forgot.fourthArg = container;
        forgot.fifthArg = busy;
        forgot.sixthArg = message;
        forgot.invoke(composer, 0);
        // The automatic prompt: once per lock (authLock counts relocks), when the activity is resumed.
        StartActivityCoroutine prompt = new StartActivityCoroutine(fingerprint, activity.lifecycle(), StateSource.RESUMED, activity, vault, context, message, container);
        Modifiers.disposableEffect(BiometricAuth.authLock.getIntValue(), fingerprint, null, effect -> {
            Job job = CoroutineUtils.launch(container, Dispatchers.getMain(), (scope, cont) -> prompt.invoke(container, (kotlin.coroutines.Continuation) cont), 2);
            return (Runnable) () -> job.cancel(null);
        }, composer);
    }

    /** Opens the fingerprint prompt; passing it unwraps the data key and unlocks. */
    public static void askFingerprint(Activity activity, SettingsStore vault, Context context, MutableStateHolder message, ViewModelHost container) {
        Cipher cipher = vault.biometricCipher(Cipher.DECRYPT_MODE);
        if (cipher == null) {
            message.setValue(context.getString(R.string.lock_fingerprint_failed));
            return;
        }
        BiometricAuth.authenticate(activity, context.getString(R.string.lock_fingerprint_title), context.getString(R.string.lock_title), cipher,
                text -> {
                    // null: the user chose the PIN
                    if (text != null) {
                        message.setValue(text);
                    }
                    return Unit.INSTANCE;
                },
                done -> {
                    if (!vault.unlockWithCipher((Cipher) done)) {
                        message.setValue(context.getString(R.string.lock_fingerprint_failed));
                    }
                    return Unit.INSTANCE;
                });
    }

    /** The PIN text field: typing goes into pin. */
    public static void pinField(MutableStateHolder pin, String label, Composer composer) {
        ErrorMessageLambda field = new ErrorMessageLambda();
        field.container = ModifierScope.INSTANCE;
        field.enabled = true;
        field.message = (String) pin.getValue();
        field.onAction = text -> {
            pin.setValue(text);
            return Unit.INSTANCE;
        };
        field.visible = true;
        field.maxLines = 1;
        field.style = new TextStyleSpec(((CtrlPalette) composer.consume(ColorLocal.current)).accent);
        field.content = (c, flags) -> {
            UiNode.text((Composer) c, label);
            return Unit.INSTANCE;
        };
        field.invoke(composer, 0);
    }

    static MutableStateHolder state(Object initial, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerSentinels.EMPTY) {
            value = ComposeHelpers.createState(initial);
            composer.updateRememberedValue(value);
        }
        return (MutableStateHolder) value;
    }
}
