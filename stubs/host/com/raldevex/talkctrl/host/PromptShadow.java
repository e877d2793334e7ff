/*
 * Stand-in for the device's biometric and screen-lock prompt: a Robolectric shadow of
 * BiometricPrompt (in place of Robolectric's own, which hands back no crypto object). It keeps the
 * open prompt; the host answers it (answer: the user passed, and the prompt's crypto object comes
 * back as a device hands it back). Cancelling the prompt's signal closes it with a cancel error.
 */
package com.raldevex.talkctrl.host;

import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.concurrent.Executor;

@Implements(BiometricPrompt.class)
public class PromptShadow {
    public static BiometricPrompt.CryptoObject crypto;
    public static BiometricPrompt.AuthenticationCallback callback;
    public static Executor executor;

    @Implementation
    protected void authenticate(BiometricPrompt.CryptoObject crypto, CancellationSignal signal, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        open(crypto, signal, executor, callback);
    }

    @Implementation
    protected void authenticate(CancellationSignal signal, Executor executor, BiometricPrompt.AuthenticationCallback callback) {
        open(null, signal, executor, callback);
    }

    private static void open(BiometricPrompt.CryptoObject crypto, CancellationSignal signal, Executor executor,
            BiometricPrompt.AuthenticationCallback callback) {
        PromptShadow.crypto = crypto;
        PromptShadow.executor = executor;
        PromptShadow.callback = callback;
        signal.setOnCancelListener(() -> {
            if (PromptShadow.callback == callback) {
                PromptShadow.callback = null;
                // BIOMETRIC_ERROR_CANCELED
                executor.execute(() -> callback.onAuthenticationError(5, "Cancelled"));
            }
        });
    }

    /** The user passes the open prompt; false when none is open. */
    public static boolean answer() {
        BiometricPrompt.AuthenticationCallback open = callback;
        if (open == null) {
            return false;
        }
        callback = null;
        // AUTHENTICATION_RESULT_TYPE_BIOMETRIC
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto), ClassParameter.from(int.class, 2));
        executor.execute(() -> open.onAuthenticationSucceeded(result));
        return true;
    }
}
