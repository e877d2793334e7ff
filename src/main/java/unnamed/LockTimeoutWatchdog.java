/*
 * Relocks the app after it has been away too long, using static state on BiometricAuth. onDown
 * stamps the time it was called and marks the stamp pending when a pendingTime was set under 5
 * seconds earlier; with lock enabled and a zero timeout it relocks at once. onUp consumes that
 * stamp and relocks once the elapsed time reaches the timeout. Relocking sets authInProgress
 * false, bumps authLock, clears the state and calls signal.
 */
package unnamed;

import android.os.SystemClock;

import com.raldevex.talkctrl.TalkCtrlApp;

public final class LockTimeoutWatchdog implements PressListener {
    public TalkCtrlApp app;

    @Override // unnamed.PressListener
    public void onDown(InputEvent event) {
        TalkCtrlApp app = this.app;
        boolean lockEnabled = ((SettingsStore) app.getContainer().settingsStore).isLockEnabled();
        long timeout = ((AppSettings) ((StateHolder) ((ComponentHolder) app.getContainer().stateHolder).value).stateFlow.getValue()).lockTimeout.timeoutMillis;
        // Only when no state is set or it is at least a minute old
        if (BiometricAuth.currentState.getValue() == null || SystemClock.elapsedRealtime() - BiometricAuth.authStateTime >= 60000L) {
            long now = SystemClock.elapsedRealtime();
            BiometricAuth.timestamp = now;
            long pendingTime = BiometricAuth.pendingTime;
            // Example: pendingTime set 3000 ms ago gives pending true; 0 or 6000 ms ago gives
            // false. pendingTime is cleared so it counts for one stamp only.
            BiometricAuth.pending = pendingTime > 0L && now - pendingTime < 5000L;
            BiometricAuth.pendingTime = 0L;
            if (lockEnabled) {
                // Timeout 0 (IMMEDIATELY) relocks here without waiting for onUp, unless pending.
                if ((Boolean) BiometricAuth.authInProgress.getValue() && timeout == 0L && !BiometricAuth.pending) {
                    BiometricAuth.authInProgress.setValue(Boolean.FALSE);
                    BiometricAuth.authLock.setIntValue(BiometricAuth.authLock.getIntValue() + 1);
                    BiometricAuth.setState(null);
                    BiometricAuth.defaultValue.signal();
                }
            }
        }
    }

    @Override // unnamed.PressListener
    public void onUp(InputEvent event) {
        TalkCtrlApp app = this.app;
        boolean lockEnabled = ((SettingsStore) app.getContainer().settingsStore).isLockEnabled();
        long timeout = ((AppSettings) ((StateHolder) ((ComponentHolder) app.getContainer().stateHolder).value).stateFlow.getValue()).lockTimeout.timeoutMillis;
        long since = BiometricAuth.timestamp;
        boolean pending = BiometricAuth.pending;
        // Stamps are cleared before the checks, so each stamp serves at most one onUp.
        BiometricAuth.timestamp = 0L;
        BiometricAuth.pendingTime = 0L;
        BiometricAuth.pending = false;
        if (since > 0L) {
            BiometricAuth.gate.setIntValue(BiometricAuth.gate.getIntValue() + 1);
        }
        if (lockEnabled) {
            if ((Boolean) BiometricAuth.authInProgress.getValue() && since > 0L && timeout >= 0L) {
                // NEVER (-1) never gets here because of timeout >= 0. Example: MINUTE_1 while
                // pending gives a limit of 300000 ms, not 60000.
                long limit = pending ? Math.max(timeout, 300000L) : timeout;
                if (SystemClock.elapsedRealtime() - since >= limit) {
                    BiometricAuth.authInProgress.setValue(Boolean.FALSE);
                    BiometricAuth.authLock.setIntValue(BiometricAuth.authLock.getIntValue() + 1);
                    BiometricAuth.setState(null);
                    BiometricAuth.defaultValue.signal();
                }
            }
        }
    }
}
