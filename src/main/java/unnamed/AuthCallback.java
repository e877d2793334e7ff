/*
 * Receives the outcome of BiometricAuth's fingerprint prompt. Results from a superseded attempt
 * are dropped (BiometricAuth.clearIfCurrent). Success hands the unlocked Cipher to success; an
 * error hands the system's message to fail, except a cancel the app itself caused (then the
 * attempt just ends). A rejected finger leaves the prompt open for another try.
 */
package unnamed;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import com.raldevex.talkctrl.R;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Converter success;
    public final Converter fail;
    public final Activity activity;
    public final int attempt;
    public final CancellationSignal signal;

    public AuthCallback(Converter success, Converter fail, Activity activity, int attempt, CancellationSignal signal) {
        this.success = success;
        this.fail = fail;
        this.activity = activity;
        this.attempt = attempt;
        this.signal = signal;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (!BiometricAuth.clearIfCurrent(attempt, signal)) {
            return;
        }
        BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
        success.convert(crypto != null ? crypto.getCipher() : null);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        boolean selfCancelled = signal.isCanceled();
        if (!BiometricAuth.clearIfCurrent(attempt, signal) || selfCancelled) {
            return;
        }
        fail.convert(errString != null ? errString.toString() : activity.getString(R.string.lock_fingerprint_failed));
    }
}
