/*
 * Exercises the settings export and import flow of the running app, and the SettingsFile.applyTo
 * rules that flow relies on. UI tests pick files in a temporary folder through AppHost.pick. They
 * then read the result back either from the file written or from the settings record held in the
 * app's state holder. applyToRules calls SettingsFile directly with no screen involved.
 * aClearedValueLeavesNoKeyBehind inspects the stored key-value snapshot to see what a reset
 * leaves.
 */
package com.raldevex.talkctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.WindowManager;

import com.raldevex.talkctrl.data.settings.SettingsFile;
import com.raldevex.talkctrl.host.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ViewModelHost;
import unnamed.ComponentHolder;
import unnamed.LockTimeout;
import unnamed.ProfileSlot;
import unnamed.ServiceComponent;
import unnamed.StateHolder;
import unnamed.AppSettings;

/** Settings: export and import through files, the import rules, privacy effects. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Activity activity;

    private void start() throws Exception {
        activity = AppHost.launch().get();
        AppHost.tap(activity, "Settings");
    }

    private AppSettings record() {
        // Reads the current AppSettings straight from the state holder's flow, so asserts see the
        // value the app holds rather than what it renders.
        return (AppSettings) ((StateHolder) ((ComponentHolder) ViewModelHost.appGraph(activity).stateHolder).value).stateFlow.getValue();
    }

    private String export(int row) throws Exception {
        // The row's string resource id goes into the file name, so each export writes its own
        // file.
        File file = new File(folder.getRoot(), "export" + row + ".json");
        AppHost.tap(activity, activity.getString(row));
        AppHost.pick(activity, file.getPath());
        // The pause gives the write time to finish before the file is read.
        AppHost.waitFor(300);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private File write(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private boolean secure() {
        // True while the window carries FLAG_SECURE, which hiding screenshots sets.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
    }

    @Test
    public void exportThenImportRoundTrip() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        start();
        // A full export carries the format marker that import checks for and the default lock
        // timeout MINUTE_1. The profiles export writes lockTimeout as null.
        String json = export(R.string.export_settings);
        assertTrue(json, json.contains("\"format\": \"talkctrl-settings\"") && json.contains("\"lockTimeout\": \"MINUTE_1\""));
        assertTrue(export(R.string.export_profiles).contains("\"lockTimeout\": null"));
        // The edits ask for a shorter timeout, hiding switched on, a 15% low-battery level and a
        // model folder containing a slash. The asserts below show the first three are taken and
        // the folder is dropped.
        String edited = json.replace("\"MINUTE_1\"", "\"SECONDS_30\"").replace("\"hideScreenshots\": false", "\"hideScreenshots\": true")
                .replace("\"lowBattery\": 0", "\"lowBattery\": 15").replace("\"modelFolder\": null", "\"modelFolder\": \"a/b\"");
        AppHost.tap(activity, activity.getString(R.string.import_file));
        AppHost.pick(activity, write(edited).getPath());
        // Import first shows a confirmation, and nothing is applied until import_apply is tapped.
        assertTrue(AppHost.screen(activity), AppHost.await(activity, activity.getString(R.string.import_confirm), 30000));
        AppHost.tap(activity, activity.getString(R.string.import_apply));
        assertTrue(AppHost.screen(activity), AppHost.await(activity, activity.getString(R.string.lock_timeout_30s), 30000));
        assertTrue(AppHost.screen(activity).contains("[x] " + activity.getString(R.string.hide_screenshots)));
        assertTrue(AppHost.screen(activity).contains("15%"));
        assertEquals(LockTimeout.SECONDS_30, record().lockTimeout);
        assertNull(record().modelFolder);
        // Importing hiding switched on also sets FLAG_SECURE on the window straight away, not only
        // the stored flag.
        assertTrue(secure());
        assertEquals(activity.getString(R.string.imported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFileThatIsNotSettingsIsRefused() throws Exception {
        start();
        AppSettings before = record();
        // Two refused inputs: JSON cut off mid-value, and well-formed JSON whose format is not the
        // settings marker.
        for (String json : new String[] {"{\"lockTimeout\": ", "{\"format\": \"other\", \"lockTimeout\": \"IMMEDIATELY\"}"}) {
            AppHost.tap(activity, activity.getString(R.string.import_file));
            AppHost.pick(activity, write(json).getPath());
            AppHost.waitFor(300);
            // A refused file never reaches the confirmation step.
            assertFalse(AppHost.screen(activity).contains(activity.getString(R.string.import_confirm)));
            assertEquals(activity.getString(R.string.import_refused), ShadowToast.getTextOfLatestToast());
            // Clearing the recorded toast means the next iteration's assert sees only its own
            // toast.
            ShadowToast.reset();
        }
        // The record compares equal to the one taken before, so a refused import changes no
        // setting.
        assertEquals(before, record());
    }

    @Test
    public void hideScreenshotsSetsFlagSecure() throws Exception {
        start();
        assertFalse(secure());
        // Each tap flips the checkbox, and the window flag follows in both directions.
        AppHost.tap(activity, activity.getString(R.string.hide_screenshots));
        assertTrue(AppHost.await(activity, "[x] " + activity.getString(R.string.hide_screenshots), 30000));
        assertTrue(secure());
        AppHost.tap(activity, activity.getString(R.string.hide_screenshots));
        assertTrue(AppHost.await(activity, "[ ] " + activity.getString(R.string.hide_screenshots), 30000));
        assertFalse(secure());
    }

    @Test
    public void applyToRules() {
        AppSettings defaults = new AppSettings();
        SettingsFile file = new SettingsFile();
        // LinkedHashMap fixes the order. TWO's value differs from ONE's only in 03 where ONE has
        // 02, and "four" is not a slot name; both are dropped.
        file.profiles = new LinkedHashMap<>(Map.of("ONE", "0012ABCD:02AABBCCDDEEFF", "TWO", "0012ABCD:03AABBCCDDEEFF", "four", "0012ABCD:02AABBCCDDEEFF"));
        file.modelFolder = "a/b";
        // Only key 9000 survives: 6999 and 11001 lie on either side of it, and abc is not a
        // number. The kept name loses its leading spaces, has its line break turned into a space,
        // and is cut to 30 characters.
        file.fmNames = new LinkedHashMap<>(Map.of("9000", "  Radio\nOne " + "x".repeat(40), "6999", "Low", "11001", "High", "abc", "Text"));
        file.lockTimeout = "SECONDS_30";
        file.hideScreenshots = true;
        file.lowBattery = 15;
        AppSettings applied = file.applyTo(defaults, false);
        // The accepted profile value is stored in lower case.
        assertEquals(Collections.singletonMap(ProfileSlot.ONE, "0012abcd:02aabbccddeeff"), applied.profiles);
        // With false as the second argument, modelFolder and lowBattery are not taken: the folder
        // stays null and lowBattery keeps the default 0. Passing true takes 15 and "Model_2".
        assertNull(applied.modelFolder);
        assertEquals(Collections.singletonMap(9000, ("Radio One " + "x".repeat(40)).substring(0, 30)), applied.fmNames);
        assertEquals(LockTimeout.SECONDS_30, applied.lockTimeout);
        assertTrue(applied.hideScreenshots);
        assertEquals(0, applied.lowBattery);
        assertEquals(15, file.applyTo(defaults, true).lowBattery);
        file.modelFolder = "Model_2";
        assertEquals("Model_2", file.applyTo(defaults, true).modelFolder);
        // Only a shorter timeout and only switching hiding on are taken.
        AppSettings strict = AppSettings.copy(defaults, null, null, false, null, null, LockTimeout.IMMEDIATELY, true, true, null, 0, 0x31f);
        // Against a record with IMMEDIATELY and both hiding flags on, the longer NEVER timeout and
        // hiding switched off are all ignored.
        file.lockTimeout = "NEVER";
        file.hideScreenshots = false;
        file.hideRecents = false;
        AppSettings kept = file.applyTo(strict, true);
        assertEquals(LockTimeout.IMMEDIATELY, kept.lockTimeout);
        assertTrue(kept.hideScreenshots && kept.hideRecents);
        file.lowBattery = 25;
        // 25 is refused even when the field may be taken, so the value from defaults, 0, stays.
        assertEquals(0, file.applyTo(defaults, true).lowBattery);
    }

    @Test
    public void aClearedValueLeavesNoKeyBehind() {
        ServiceComponent settings = ServiceComponent.of(RuntimeEnvironment.getApplication());
        // Mask 0x2E0 sets the strings, profiles and FM names; then every field goes back to its default.
        settings.updateSettings(s -> AppSettings.copy((AppSettings) s, "00:11:22:33:44:55", "Unit", true, "a/b",
                Map.of(ProfileSlot.ONE, "0012abcd:02aabbccddeeff"), null, false, false, Map.of(9000, "One"), 0, 0x2E0));
        assertEquals(10, settings.settings().snapshot().asMap().size());
        settings.updateSettings(s -> new AppSettings());
        Map<String, Object> stored = settings.settings().snapshot().asMap();
        // After the reset, fields cleared to null or empty leave no key. The five fields with
        // non-null defaults stay, and lock_timeout is stored by its enum name.
        assertEquals(Set.of("use_rfcomm", "lock_timeout", "hide_screenshots", "hide_recents", "low_battery"), stored.keySet());
        assertEquals("MINUTE_1", stored.get("lock_timeout"));
    }
}
