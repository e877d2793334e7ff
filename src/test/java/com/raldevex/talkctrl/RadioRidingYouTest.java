/*
 * Drives the launched app through Robolectric against the IntercomUnit the host provides, and
 * checks the Radio, Riding and You screens by the text dump that AppHost.screen returns. Each test
 * calls start first, which fills the activity and unit fields that the helpers and asserts use.
 * With connect set, start also links to the unit, so data the unit reports is available to the
 * screens. Settings are read back through ServiceComponent, and the unit's behaviour is steered
 * with unit.command strings.
 */
package com.raldevex.talkctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldevex.talkctrl.data.settings.SettingsFile;
import com.raldevex.talkctrl.host.AppHost;
import com.raldevex.talkctrl.host.IntercomUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import unnamed.ProfileSlot;
import unnamed.ServiceComponent;
import unnamed.AppSettings;

/** The Radio, Riding and You destinations through the running app and the stand-in unit. */
@RunWith(RobolectricTestRunner.class)
public class RadioRidingYouTest {
    private Activity activity;
    private IntercomUnit unit;

    private void start(boolean connect) throws Exception {
        activity = AppHost.launch().get();
        unit = IntercomUnit.current;
        if (connect) {
            // The unit's name showing means the device list has found it. Tapping it starts the
            // link, and the firmware text "major.minor" appearing is taken as the link being up;
            // each wait is capped at 30 seconds.
            assertTrue(AppHost.await(activity, unit.name, 30000));
            AppHost.tap(activity, unit.name);
            assertTrue(AppHost.screen(activity), AppHost.await(activity, unit.firmwareMajor + "." + unit.firmwareMinor, 30000));
        }
    }

    private AppSettings settings() {
        // An identity update changes nothing and returns the current settings, so it serves as a
        // read.
        return ServiceComponent.of(activity).updateSettings(s -> s);
    }

    @Test
    public void radioShowsTheUnitsFmReportAndPresetsWithTheStoredNames() throws Exception {
        start(true);
        // Mask 0x2FF keeps every field but fmNames.
        ServiceComponent.of(activity).updateSettings(s -> AppSettings.copy((AppSettings) s, null, null, false, null, null, null, false, false, Map.of(10120, "Coast FM", 10270, "Hill FM"), 0, 0x2FF));
        // FM name keys are in hundredths of MHz. The unit reports 101.2, shown as 101.20, which
        // matches key 10120 and so gets "Coast FM". Key 10270 names preset 4 at 102.70 below.
        unit.command("fm 1 3 101.2");
        AppHost.tap(activity, "Radio");
        assertTrue(AppHost.screen(activity), AppHost.await(activity, "101.20 MHz · Coast FM", 30000));
        String screen = AppHost.screen(activity);
        assertTrue(screen, screen.contains(activity.getString(R.string.fm_preset)) && screen.contains("3"));
        assertTrue(screen, screen.contains(activity.getString(R.string.fm_stations)));
        // The preset list: the unit's entry 128, each named where a name is stored.
        assertTrue(screen, screen.contains(activity.getString(R.string.fm_presets) + "\n      1\n      98.50 MHz\n      2\n      87.60 MHz\n"
                + "      3\n      92.30 MHz\n      4\n      102.70 MHz · Hill FM\n      5\n      104.80 MHz\n      6\n      107.90 MHz\n"));
    }

    @Test
    public void ridingKeepsTheScreenOnOnlyWhileShown() throws Exception {
        start(false);
        // Without a link the text is absent on the start screen. It must appear on Riding and
        // disappear again after back, so keeping the screen on is tied to Riding being shown, not
        // set once.
        assertFalse(AppHost.screen(activity).contains("(screen kept on)"));
        AppHost.tap(activity, "Riding");
        assertTrue(AppHost.screen(activity), AppHost.screen(activity).contains("(screen kept on)"));
        AppHost.back(activity);
        assertFalse(AppHost.screen(activity), AppHost.screen(activity).contains("(screen kept on)"));
    }

    @Test
    public void youSavesTheUnitsAudioIntoASlotInTheAcceptedForm() throws Exception {
        start(true);
        AppHost.tap(activity, "You");
        // Choosing Profile 2 and confirming with OK stores the unit's current audio entries as
        // that slot's profile.
        AppHost.tap(activity, "Profile 2");
        AppHost.tap(activity, activity.getString(android.R.string.ok));
        assertEquals(activity.getString(R.string.profile_saved), ShadowToast.getTextOfLatestToast());
        // Entries 0 and 2 as the unit holds them: speaker 5 intercom 5, music 4 phone 5, FM 4, code 2.
        String saved = "0010020c:02005545400002";
        // The stored text must show on screen and equal the settings map entry for slot TWO.
        assertTrue(AppHost.screen(activity), AppHost.await(activity, saved, 30000));
        assertEquals(saved, settings().profiles.get(ProfileSlot.TWO));
        SettingsFile file = new SettingsFile();
        file.profiles = Map.of("TWO", saved);
        // Passing the same string through SettingsFile.applyTo as an imported profile keeps it
        // unchanged, so what the app saves passes the import checks.
        assertEquals(saved, file.applyTo(new AppSettings(), false).profiles.get(ProfileSlot.TWO));
    }

    @Test
    public void youWithoutAUnitHasNothingToSave() throws Exception {
        start(false);
        AppHost.tap(activity, "You");
        AppHost.tap(activity, "Profile 1");
        AppHost.tap(activity, activity.getString(android.R.string.ok));
        assertEquals(activity.getString(R.string.profile_nothing_to_save), ShadowToast.getTextOfLatestToast());
        // Without a link the save is refused. The pause leaves time for any asynchronous settings
        // write before asserting that slot ONE stayed empty and the dialog's OK is gone.
        AppHost.waitFor(300);
        assertNull(settings().profiles.get(ProfileSlot.ONE));
        assertFalse(AppHost.screen(activity).contains(activity.getString(android.R.string.ok)));
    }
}
