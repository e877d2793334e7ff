/*
 * Shows the platform biometric prompt bound to a Cipher and sends the outcome to the success or
 * fail Converter. Shared static fields track the attempt: pendingCounter numbers attempts, and
 * cancelSignal holds the active CancellationSignal. clearIfCurrent lets a result check that it
 * still belongs to the latest attempt, and starting a new prompt cancels the previous one first.
 * Compose-observable states hold the progress, the pending count and the current AuthState for the
 * UI.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.os.SystemClock;

import com.raldevex.talkctrl.R;

import java.lang.invoke.VarHandle;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

public abstract class BiometricAuth {
    public static CancellationSignal cancelSignal;
    public static long timestamp;
    public static int pendingCounter;
    public static long unlockTime;
    public static long backgroundTime;
    public static boolean enabled;
    public static final ObservableState authInProgress = ComposeHelpers.getState(Boolean.FALSE);
    public static final IntState pendingState = new IntState(0);
    public static final ObservableState currentState = ComposeHelpers.getState(null);
    public static ZeroArgFunction listener = new DefaultLambdas((byte) 12);
    public static final IntState progressState = new IntState(0);
    /** The app-lock session TalkCtrlApp publishes at start (it carries the app container). */
    public static AuthSession session;
    /** When setState last set the lock operation in progress (currentState; elapsedRealtime). */
    public static long authStateTime;
    /**
     * When the app last handed the screen to a system activity of its own (elapsedRealtime, 0 for
     * none). Going to the background within 5 s of it marks the trip as pending, which stretches
     * the lock timeout to at least 5 minutes.
     */
    public static long pendingTime;
    public static boolean pending;
    /** Counts relocks; the lock screen is shown again each time it moves. */
    public static final IntState authLock = new IntState(0);
    /** Counts returns to the foreground after a trip to the background. */
    public static final IntState gate = new IntState(0);
    /** Told after each relock (see LockSignal). */
    public static final LockSignal defaultValue = new LockSignal();

    public static boolean isAvailable(Context context) {
        // result holds either a Boolean or a FailureResult, so an exception from the system
        // service ends up as false instead of propagating.
        Object result;
        try {
            BiometricManager biometricManager = context.getSystemService(BiometricManager.class);
            // 15 = BIOMETRIC_STRONG
            result = biometricManager != null && biometricManager.canAuthenticate(15) == 0;
        } catch (Throwable th) {
            result = ComposeHelpers.failureOf(th);
        }
        // A missing BiometricManager or a non-zero canAuthenticate answer also gives false.
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof FailureResult ? fallback : result);
    }

    public static void authenticate(Activity activity, String str, String str2, Cipher cipher, Converter fail, Converter success) {
        activity.getClass();
        // A prompt still active from an earlier call is cancelled first. Any throwable from cancel
        // is caught, so the new attempt still starts.
        CancellationSignal previous = cancelSignal;
        if (previous != null) {
            try {
                previous.cancel();
            } catch (Throwable th) {
                ComposeHelpers.failureOf(th);
            }
        }
        // Incrementing the counter and replacing cancelSignal make this call the current attempt.
        // Listeners that captured an older number, such as 3 once the counter is 4, no longer
        // match in clearIfCurrent.
        int pendingCounter2 = pendingCounter + 1;
        pendingCounter = pendingCounter2;
        CancellationSignal cancellationSignal2 = new CancellationSignal();
        cancelSignal = cancellationSignal2;
        pendingTime = SystemClock.elapsedRealtime();
        try {
            BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity).setTitle(str).setSubtitle(str2)
                    .setAllowedAuthenticators(15);
            String negativeText = activity.getString(R.string.lock_use_pin);
            Executor mainExecutor = activity.getMainExecutor();
            ButtonListener buttonListener = new ButtonListener();
            buttonListener.fail = fail;
            buttonListener.attempt = pendingCounter2;
            buttonListener.signal = cancellationSignal2;
            // Orders the writes to the listener's fields before the listener is handed to the
            // prompt builder.
            VarHandle.storeStoreFence();
            BiometricPrompt build = builder.setNegativeButton(negativeText, mainExecutor, buttonListener).build();
            build.getClass();
            build.authenticate(new BiometricPrompt.CryptoObject(cipher), cancellationSignal2, activity.getMainExecutor(),
                    new AuthCallback(success, fail, activity, pendingCounter2, cancellationSignal2));
        } catch (Exception unused) {
            // If building the prompt or calling authenticate throws, fail gets the failure message
            // only while this attempt is still current. A superseded attempt reports nothing.
            if (clearIfCurrent(pendingCounter2, cancellationSignal2)) {
                fail.convert(activity.getString(R.string.lock_fingerprint_failed));
            }
        }
    }

    // Clears the pending signal only if it still belongs to the given attempt.
    public static final boolean clearIfCurrent(int attempt, CancellationSignal signal) {
        // Both values must match. After a true result the signal is null, so the same attempt can
        // get true at most once and later calls return false.
        if (attempt == pendingCounter && cancelSignal == signal) {
            cancelSignal = null;
            return true;
        }
        return false;
    }

    public static void setState(AuthState state) {
        // The AuthState is published through the observable currentState, so UI code reading it
        // sees the change.
        currentState.setValue(state);
        authStateTime = SystemClock.elapsedRealtime();
    }
}
