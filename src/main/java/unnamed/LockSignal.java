/*
 * Tells the app it has just been locked (LockTimeoutWatchdog calls signal after relocking): a
 * fingerprint prompt still open is cancelled, since it belonged to the old session, and
 * BiometricAuth.listener, the hook the UI sets, is run. count numbers the signals so far.
 */
package unnamed;

import android.os.CancellationSignal;

public final class LockSignal {
    public int count;

    public final void signal() {
        count++;
        CancellationSignal open = BiometricAuth.cancelSignal;
        if (open != null) {
            // Ending the attempt first makes the prompt's own cancel callback a stale one.
            BiometricAuth.cancelSignal = null;
            try {
                open.cancel();
            } catch (Throwable th) {
                ComposeHelpers.failureOf(th);
            }
        }
        ZeroArgFunction hook = BiometricAuth.listener;
        if (hook != null) {
            hook.invoke();
        }
    }
}
