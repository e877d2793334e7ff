/*
 * The "forget all riders" row's handler (kind 12): it only asks for confirmation, by setting the
 * screen's confirm-dialog state to true; the dialog sends the reset.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ResetAction implements ComposableCallback {
    public final byte kind;
    public MutableStateHolder state;

    public ResetAction(byte kind) {
        this.kind = kind;
    }

    // Kind 4: BiometricResetFlow label 0's reset, run once the screen lock is
    // confirmed (or at once on a device without one).
    public CoroutineScope scope;
    public ViewModelHost host;

    @Override
    public Object invoke() {
        if (kind == 4) {
            removeAppLock((SettingsStore) host.settingsStore);
            return Unit.INSTANCE;
        }
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /** Removes the app PIN: the vault's entries and the biometric key go, and the lock is off. */
    static void removeAppLock(SettingsStore vault) {
        SettingsStore.deleteKey("talkctrl_lock_biometric");
        vault.prefs.edit().clear().commit();
        vault.biometricEnabled.setValue(false);
        vault.pinConfigured.setValue(false);
        vault.dataKey = null;
        vault.publishState();
    }
}
