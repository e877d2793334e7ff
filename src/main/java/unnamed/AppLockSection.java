/*
 * The app-lock rows of the Settings screen: "Set PIN" / "Change PIN" opens PIN entry (AuthState
 * CHANGE by ProviderFactory kind 10 while it is open); OK sets the PIN through GattSetupCoroutine
 * case 0 off the main thread, which refuses anything but 6 to 12 digits. With a PIN set and a
 * fingerprint on the device, a switch turns fingerprint unlock on (the prompt unlocks a new
 * biometric key, TaskInvoker kind 5 wraps the data key with it) or off.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.raldevex.talkctrl.R;

import javax.crypto.Cipher;

import kotlin.Unit;

public final class AppLockSection {
    private AppLockSection() {
    }

    /**
     * Builds the lock rows on every recomposition; editing, pin and message are remembered states,
     * so a recomposition keeps the dialog open and what was typed.
     */
    public static void content(ViewModelHost container, Composer composer) {
        SettingsStore vault = (SettingsStore) container.settingsStore;
        Context app = container.app;
        Activity activity = (Activity) composer.consume(CompositionLocals.localContext);
        MutableStateHolder editing = PinLockScreenKt.state(Boolean.FALSE, composer);
        MutableStateHolder pin = PinLockScreenKt.state("", composer);
        MutableStateHolder message = PinLockScreenKt.state(null, composer);
        // Only an exact TRUE counts as a set PIN, so a null value while the store loads shows "Set
        // PIN".
        boolean hasPin = Boolean.TRUE.equals(vault.pinConfigured.getValue());
        // The CHANGE state is published before the dialog opens, so a later trip to the background
        // for a system prompt is not counted toward the lock timeout.
        UiNode.button(composer, app.getString(hasPin ? R.string.lock_change_pin : R.string.lock_set_pin), () -> {
            new ProviderFactory((byte) 10).create();
            editing.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        });
        boolean fingerprint = hasPin && BiometricAuth.isAvailable(app);
        // The two branches use different group keys (1/2, then 3/4), so the composer does not mix
        // up their slots when fingerprint or open flips.
        composer.startReplaceGroup(fingerprint ? 2 : 1);
        if (fingerprint) {
            UiNode toggle = composer.emit(new UiNode("switch", app.getString(R.string.lock_fingerprint_unlock)));
            toggle.checked = Boolean.TRUE.equals(vault.biometricEnabled.getValue());
            toggle.onValueChange = on -> {
                if (Boolean.TRUE.equals(on)) {
                    enableFingerprint(activity, vault);
                } else {
                    // Turning fingerprint unlock off deletes the biometric key first, then the
                    // wrapped copy of the data key with a synchronous commit, and only then clears
                    // the shown flag.
                    SettingsStore.deleteKey(SettingsStore.BIOMETRIC_KEY);
                    vault.prefs.edit().remove("bio_wrapped_key").commit();
                    vault.biometricEnabled.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            };
        }
        composer.endReplaceGroup();
        boolean open = Boolean.TRUE.equals(editing.getValue());
        composer.startReplaceGroup(open ? 4 : 3);
        if (open) {
            composer.openNode(new UiNode("dialog", app.getString(hasPin ? R.string.lock_change_pin : R.string.lock_set_pin)));
            PinLockScreenKt.pinField(pin, app.getString(R.string.lock_pin_rules), composer);
            if (message.getValue() != null) {
                UiNode.text(composer, (String) message.getValue());
            }
            UiNode.button(composer, app.getString(android.R.string.ok), () -> {
                // The PIN is read when OK is clicked, not when the dialog is built, so the value
                // sent is what was typed last.
                String typed = (String) pin.getValue();
                CoroutineUtils.launch(container, null, (scope, cont) -> {
                    try {
                        new GattSetupCoroutine(container, typed, null, (byte) 0).invoke(container, cont);
                    } catch (IllegalArgumentException refused) {
                        message.setValue(app.getString(R.string.lock_pin_refused));
                        return Unit.INSTANCE;
                    }
                    close(editing, pin, message);
                    return Unit.INSTANCE;
                }, 3);
                return Unit.INSTANCE;
            });
            UiNode.button(composer, app.getString(android.R.string.cancel), () -> close(editing, pin, message));
            composer.closeNode();
        }
        composer.endReplaceGroup();
    }

    /**
     * Closing resets the typed PIN and the message so the next opening starts empty, and clears
     * the auth state so the lock timeout counts again.
     */
    private static Object close(MutableStateHolder editing, MutableStateHolder pin, MutableStateHolder message) {
        pin.setValue("");
        message.setValue(null);
        editing.setValue(Boolean.FALSE);
        BiometricAuth.setState(null);
        return Unit.INSTANCE;
    }

    /** The fingerprint prompt over a new biometric key; passing it wraps the data key (TaskInvoker kind 5). */
    private static void enableFingerprint(Activity activity, SettingsStore vault) {
        Cipher cipher = vault.biometricCipher(Cipher.ENCRYPT_MODE);
        // Without a cipher no prompt is shown and no auth state is set, so nothing needs clearing.
        if (cipher == null) {
            Toast.makeText(activity, R.string.lock_fingerprint_setup_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        new ProviderFactory((byte) 10).create();
        BiometricAuth.authenticate(activity, activity.getString(R.string.lock_fingerprint_unlock), activity.getString(R.string.lock_fingerprint_enable), cipher,
                text -> {
                    BiometricAuth.setState(null);
                    // A null text comes from choosing "Use PIN" on the prompt, so no toast is
                    // shown.
                    if (text != null) {
                        Toast.makeText(activity, (String) text, Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                },
                done -> {
                    BiometricAuth.setState(null);
                    // Only store is filled here, the one Action field the wrapping step reads;
                    // done is the unlocked Cipher from the prompt.
                    Action action = new Action();
                    action.store = vault;
                    TaskInvoker wrap = new TaskInvoker((byte) 5);
                    wrap.first = action;
                    wrap.second = activity;
                    return wrap.convert(done);
                });
    }
}
