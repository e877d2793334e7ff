/*
 * Drives the app lock end to end under Robolectric through AppHost, which taps rows by their text
 * and reads the whole screen back as text. Each test calls start, usually sets a PIN through
 * Settings, and then uses restart, which must land on the lock screen. Checks read the
 * "app_lock_vault" preferences for the failure count and the wrapped keys. Fingerprint and
 * screen-lock prompts are answered through PromptShadow. Time passes either on the main looper or
 * through AppHost.background with a given duration.
 */
package com.raldevex.talkctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.WindowManager;

import com.raldevex.talkctrl.host.AppHost;
import com.raldevex.talkctrl.host.PromptShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.SettingsStore;

/**
 * The app lock through the app: PIN set in Settings, the lock screen after a restart (the host's
 * restart: a new Application over the same app data, so a new vault reads "app_lock_vault"),
 * lockout, fingerprint, reset and the lock timeout.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * Replaced on every restart; activity must be refreshed with it, or later taps would reach the
     * old activity.
     */
    private ActivityController<? extends Activity> controller;
    private Activity activity;

    /**
     * Must run first in every test, because s, vault and every AppHost call use activity.
     */
    private void start() throws Exception {
        controller = AppHost.launch();
        activity = controller.get();
    }

    /**
     * Resolves through the current activity, so it is only valid after start.
     */
    private String s(int id) {
        return activity.getString(id);
    }

    /**
     * Success is judged by the Change PIN row appearing within 30 s, which this test takes as the
     * PIN being stored.
     */
    private void setPin(String pin) {
        AppHost.tap(activity, "Settings");
        AppHost.tap(activity, s(R.string.lock_set_pin));
        AppHost.type(activity, pin);
        AppHost.tap(activity, s(android.R.string.ok));
        assertTrue(AppHost.screen(activity), AppHost.await(activity, s(R.string.lock_change_pin), 30000));
    }

    /**
     * Asserts the lock title right after the restart, so callers must have set a PIN first.
     */
    private void restart() throws Exception {
        controller = AppHost.restart(controller);
        activity = controller.get();
        assertTrue(AppHost.screen(activity), AppHost.screen(activity).contains(s(R.string.lock_title)));
    }

    /**
     * expected may be the wrong-PIN text, a lockout countdown or the unlocked screen; the wait is
     * capped at 30 s.
     */
    private void enter(String pin, String expected) {
        AppHost.type(activity, pin);
        AppHost.tap(activity, s(R.string.lock_unlock));
        assertTrue(AppHost.screen(activity), AppHost.await(activity, expected, 30000));
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; the name must match the file the app's vault writes, or
     * every key check would see an empty file.
     */
    private SharedPreferences vault() {
        return activity.getSharedPreferences("app_lock_vault", 0);
    }

    /**
     * Covers the secure window flag, the stored failure count and its removal on success.
     */
    @Test
    public void pinSetRestartLockedWrongRefusedRightUnlocks() throws Exception {
        start();
        setPin("123456");
        restart();
        // The lock screen must keep its content out of screenshots and recents.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        enter("654321", s(R.string.lock_wrong_pin));
        // One wrong entry stores a count of 1.
        assertEquals(1, vault().getInt("pin_failed", 0));
        enter("123456", "[*Unit]");
        // A right PIN removes the counter rather than writing 0.
        assertFalse(vault().contains("pin_failed"));
    }

    /**
     * The lockout is stored, so a new Application still honours it.
     */
    @Test
    public void lockoutAfterAllowedFailuresOutlastsRestart() throws Exception {
        start();
        setPin("24681357");
        restart();
        // Runs one fewer time than SettingsStore.ALLOWED_FAILURES, and each of these entries only
        // shows the wrong-PIN text.
        for (int i = 1; i < SettingsStore.ALLOWED_FAILURES; i++) {
            enter("00000000", s(R.string.lock_wrong_pin));
        }
        // The failure numbered ALLOWED_FAILURES starts a 30 s lockout.
        enter("00000000", "Try again in 30 s");
        restart();
        // Even the right PIN is refused while the lockout runs.
        enter("24681357", "Try again in");
        // 31 s on the main looper is just past the 30 s lockout, so the same PIN now unlocks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        enter("24681357", "[*Unit]");
    }

    /**
     * Five digits, thirteen digits and a letter are refused; twelve digits are accepted (the other
     * tests use six and eight).
     */
    @Test
    public void pinRules() throws Exception {
        start();
        AppHost.tap(activity, "Settings");
        AppHost.tap(activity, s(R.string.lock_set_pin));
        for (String refused : new String[] {"12345", "1234567890123", "12a456"}) {
            AppHost.type(activity, refused);
            AppHost.tap(activity, s(android.R.string.ok));
            assertTrue(AppHost.screen(activity), AppHost.await(activity, s(R.string.lock_pin_refused), 30000));
            // A refused PIN writes nothing to the vault.
            assertFalse(vault().contains("pin_wrapped_key"));
        }
        AppHost.type(activity, "123456789012");
        AppHost.tap(activity, s(android.R.string.ok));
        assertTrue(AppHost.screen(activity), AppHost.await(activity, s(R.string.lock_change_pin), 30000));
        // An accepted PIN stores its wrapped key.
        assertTrue(vault().contains("pin_wrapped_key"));
    }

    /**
     * Turning fingerprint unlock on stores a second wrapped key, and the next launch opens the
     * prompt by itself.
     */
    @Test
    public void fingerprintEnabledThenUnlocksByPrompt() throws Exception {
        start();
        setPin("123456");
        // The tap opens a prompt, which answer must complete before the toggle shows as checked.
        AppHost.tap(activity, s(R.string.lock_fingerprint_unlock));
        assertTrue(PromptShadow.answer());
        // "[x] " marks a checked toggle in the screen text.
        assertTrue(AppHost.screen(activity), AppHost.await(activity, "[x] " + s(R.string.lock_fingerprint_unlock), 30000));
        assertTrue(vault().contains("bio_wrapped_key"));
        restart();
        // The automatic prompt is open once the activity is resumed.
        assertTrue(AppHost.until(() -> PromptShadow.callback != null, 30000));
        // The lock screen offers the fingerprint text while the automatic prompt is open.
        assertTrue(AppHost.screen(activity).contains(s(R.string.lock_use_fingerprint)));
        assertTrue(PromptShadow.answer());
        assertTrue(AppHost.screen(activity), AppHost.await(activity, "[*Unit]", 30000));
    }

    /**
     * The same flow is run once with a device screen lock and once without.
     */
    @Test
    public void forgotPinResetsAfterScreenLockOrAtOnce() throws Exception {
        start();
        setPin("123456");
        restart();
        // A device with a screen lock asks for it first.
        shadowOf(activity.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        AppHost.tap(activity, s(R.string.lock_reset_prompt_title));
        // The app stays locked until the screen-lock prompt is answered.
        assertTrue(AppHost.screen(activity).contains(s(R.string.lock_title)));
        assertTrue(PromptShadow.answer());
        assertTrue(AppHost.screen(activity), AppHost.await(activity, "[*Unit]", 30000));
        // The reset deletes the PIN key.
        assertFalse(vault().contains("pin_wrapped_key"));
        // Without a screen lock the reset is at once.
        shadowOf(activity.getApplication().getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        // Possible at once because the reset left the app unlocked with no PIN.
        setPin("123456");
        restart();
        // No prompt is answered here, so the reset itself must unlock the app.
        AppHost.tap(activity, s(R.string.lock_reset_prompt_title));
        assertTrue(AppHost.screen(activity), AppHost.await(activity, "[*Unit]", 30000));
        assertFalse(vault().contains("pin_wrapped_key"));
    }

    /**
     * Locks after a background trip that exceeds the timeout, and otherwise stays open.
     */
    @Test
    public void backgroundPastTheTimeoutLocksAgain() throws Exception {
        start();
        setPin("123456");
        // The default timeout is one minute.
        AppHost.background(controller, 10_000L);
        // 10 s is under the 60 s default, so the app stays open.
        assertFalse(AppHost.screen(activity), AppHost.screen(activity).contains(s(R.string.lock_title)));
        AppHost.background(controller, 61_000L);
        // 61 s is past the timeout, so the lock screen is back.
        assertTrue(AppHost.screen(activity), AppHost.screen(activity).contains(s(R.string.lock_title)));
        enter("123456", "[*Unit]");
        // Lock at once: a fingerprint prompt earlier does not count as a trip to the background,
        // and a short trip while Change PIN is open (a young lock operation) is skipped.
        AppHost.tap(activity, "Settings");
        AppHost.tap(activity, s(R.string.lock_fingerprint_unlock));
        assertTrue(PromptShadow.answer());
        AppHost.tap(activity, s(R.string.lock_timeout));
        AppHost.tap(activity, s(R.string.lock_timeout_immediately));
        AppHost.tap(activity, s(R.string.lock_change_pin));
        // Only 2 s away, with Change PIN open, and the lock screen must still not appear.
        AppHost.background(controller, 2_000L);
        assertFalse(AppHost.screen(activity), AppHost.screen(activity).contains(s(R.string.lock_title)));
        // Cancel closes Change PIN; the next 2 s trip then locks, as the Immediately timeout asks.
        AppHost.tap(activity, s(android.R.string.cancel));
        AppHost.background(controller, 2_000L);
        assertTrue(AppHost.screen(activity), AppHost.screen(activity).contains(s(R.string.lock_title)));
    }
}
