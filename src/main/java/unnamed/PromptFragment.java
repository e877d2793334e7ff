/*
 * The platform prompt callback of one screen-lock attempt: its outcome reaches the handler only
 * while the attempt is still the newest (BiometricAuth.clearIfCurrent); a rejected try (the prompt
 * stays up) goes to onFailed.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

public final class PromptFragment extends BiometricPrompt.AuthenticationCallback {
    public final PromptResultHandler handler;
    public final int attempt;
    public final CancellationSignal signal;
    public final Converter onFailed;

    public PromptFragment(PromptResultHandler handler, int attempt, CancellationSignal signal, Converter onFailed) {
        this.handler = handler;
        this.attempt = attempt;
        this.signal = signal;
        this.onFailed = onFailed;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (BiometricAuth.clearIfCurrent(attempt, signal)) {
            handler.onSuccess();
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (BiometricAuth.clearIfCurrent(attempt, signal)) {
            handler.onError(errString);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        onFailed.convert(null);
    }
}
