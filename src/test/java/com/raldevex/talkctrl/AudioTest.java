/*
 * Connects the app to IntercomUnit.current through the device list and drives the Audio screen.
 * Sliders, choice pickers and toggles must reach the unit's raw fields (volumes, volumeBits,
 * eqBits, audioMode, musicSharing) and come back as the rows' text. It also checks VolumeAction's
 * music-during-intercom mapping on its own, a write sent with no link, and how Capabilities hide
 * rows. Waits poll with AppHost.until or shows under a timeout, except where nothing is expected
 * to change.
 */
package com.raldevex.talkctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldevex.talkctrl.host.AppHost;
import com.raldevex.talkctrl.host.IntercomUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BleConnection;
import unnamed.Capabilities;
import unnamed.ViewModelHost;
import unnamed.ConnectionState;
import unnamed.RequestAction;
import unnamed.UnitState;
import unnamed.VolumeAction;

/** The Audio screen: each kind of control to the stand-in unit and back, the music code and capabilities. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    private Activity activity;
    private IntercomUnit unit;
    /**
     * Taken from the app container so tests can read and replace the unit state the screen shows.
     */
    private BleConnection connection;

    /**
     * connect is optional so a test can open the screen with no unit linked.
     */
    private void openAudio(boolean connect) throws Exception {
        activity = AppHost.launch().get();
        unit = IntercomUnit.current;
        connection = (BleConnection) ViewModelHost.appGraph(activity).connection;
        if (connect) {
            connect();
        }
        AppHost.tap(activity, "Audio");
    }

    private void connect() {
        assertTrue(AppHost.await(activity, unit.name, 30000));
        AppHost.tap(activity, unit.name);
        // Done only once the first volume read has arrived, not merely when the link is up, so the
        // sliders have values.
        assertTrue(AppHost.screen(activity), AppHost.until(() -> connection.stateFlow.getValue().volumes != null, 30000));
    }

    /** Lets the app run until the line after the row titled LABEL reads VALUE. */
    private boolean shows(String label, String value) {
        // Only the first line equal to label is judged, and a mismatch there returns false at
        // once; until keeps re-reading the screen for up to 3 s.
        return AppHost.until(() -> {
            String[] lines = AppHost.screen(activity).split("\n");
            for (int i = 0; i + 1 < lines.length; i++) {
                if (lines[i].trim().equals(label)) {
                    return lines[i + 1].trim().equals(value);
                }
            }
            return false;
        }, 3000);
    }

    @Test
    public void sliderReachesUnitAndComesBack() throws Exception {
        openAudio(true);
        // The unit starts with speaker level 5 on a 0..15 slider.
        assertTrue(AppHost.screen(activity), shows("Speaker", "slider 5/15"));
        AppHost.set(activity, "Speaker", 9);
        // volumes[0] is the speaker entry in the PeriodInfo order.
        assertTrue(AppHost.until(() -> unit.volumes[0] == 9, 30000));
        // Entry 2 goes back whole: intercom shares the speaker's byte and keeps its level.
        assertEquals("[9, 5, 4, 5, 4, 2]", java.util.Arrays.toString(unit.volumes));
        assertTrue(shows("Speaker", "slider 9/15"));
        // Music during intercom: step 4 (50%) is code 4, the top step (100%) code 0.
        AppHost.set(activity, "Music during intercom", 9);
        assertTrue(AppHost.until(() -> unit.volumes[5] == 0, 30000));
        assertTrue(AppHost.screen(activity), shows("Music during intercom", "slider 9/9"));
        // Steps 1..8 pass through unchanged, so step 4 is code 4.
        AppHost.set(activity, "Music during intercom", 4);
        assertTrue(AppHost.until(() -> unit.volumes[5] == 4, 30000));
    }

    @Test
    public void choicesReachUnitAndComeBack() throws Exception {
        openAudio(true);
        AppHost.tap(activity, "Auto volume");
        AppHost.tap(activity, "High");
        // The auto-volume level sits in bits 1..4 of volumeBits (shift before mask); High is level
        // 3.
        assertTrue(AppHost.until(() -> (unit.volumeBits >> 1 & 15) == 3, 30000));
        assertTrue(shows("Auto volume", "High"));
        AppHost.tap(activity, "Equalizer");
        AppHost.tap(activity, "18");
        // The equalizer preset id is the low six bits of eqBits.
        assertTrue(AppHost.until(() -> (unit.eqBits & 63) == 18, 30000));
        assertTrue(shows("Equalizer", "18"));
        AppHost.tap(activity, "Language");
        AppHost.tap(activity, "2");
        // The language is the high nibble of audioMode.
        assertTrue(AppHost.until(() -> unit.audioMode >> 4 == 2, 30000));
        assertTrue(shows("Language", "2"));
        // The language write keeps the prompt and command bits.
        assertEquals(0x0C, unit.audioMode & 0x0F);
    }

    @Test
    public void togglesReachUnitAndComeBack() throws Exception {
        openAudio(true);
        AppHost.tap(activity, "Phone audio mixing");
        // Bit 7 of volumeBits is phone mixing.
        assertTrue(AppHost.until(() -> (unit.volumeBits & 0x80) != 0, 30000));
        assertTrue(AppHost.await(activity, "[x] Phone audio mixing", 30000));
        AppHost.tap(activity, "Voice prompts");
        AppHost.tap(activity, "Voice commands");
        // Both taps clear bits 2 and 3 of audioMode, so masking with 0x0C gives 0.
        assertTrue(AppHost.until(() -> (unit.audioMode & 0x0C) == 0, 30000));
        assertTrue(AppHost.await(activity, "[ ] Voice commands", 30000));
        assertTrue(AppHost.screen(activity).contains("[ ] Voice prompts"));
        // Music sharing has no command: the switch keeps the unit's mode.
        AppHost.tap(activity, "Music sharing");
        // A fixed wait, because success here means nothing changes and there is nothing to poll
        // for.
        AppHost.waitFor(300);
        assertEquals(0, unit.musicSharing);
        assertTrue(AppHost.screen(activity).contains("[ ] Music sharing"));
    }

    @Test
    public void musicDuringIntercomCodes() {
        // Music during intercom: slider step 0..9 is 10..100%, the unit's code 9, 1..8, 0 (the
        // slider test takes steps 4 and 9).
        VolumeAction slider = new VolumeAction((byte) 5);
        // The lambda returns the mapped value in place of running the request, so no container or
        // unit is needed.
        slider.viewModel = request -> ((RequestAction) request).value;
        // Step 0 takes the level <= 0 branch and becomes code 9.
        assertEquals(9, slider.convert(0));
    }

    @Test
    public void capabilitiesHideRowsAndNoUnitShowsEmptyState() throws Exception {
        openAudio(false);
        // With no unit, the screen shows the IDLE state name and no volume rows.
        assertTrue(AppHost.screen(activity).contains(ConnectionState.IDLE.name()));
        assertFalse(AppHost.screen(activity).contains("Speaker"));
        // A write without a link is refused and changes nothing.
        RequestAction write = new RequestAction((byte) 0);
        write.value = 9;
        write.container = ViewModelHost.appGraph(activity);
        // invoke answers FALSE when there is no link.
        assertEquals(Boolean.FALSE, write.invoke());
        // Back to the device list to connect, then the Audio screen is opened again.
        AppHost.back(activity);
        connect();
        AppHost.tap(activity, "Audio");
        // Null capabilities: every row.
        String all = AppHost.screen(activity);
        for (String row : new String[]{"Phone audio mixing", "Music sharing", "Voice commands"}) {
            assertTrue(all, all.contains(row));
        }
        UnitState state = connection.stateFlow.getValue();
        // Pushes a copy of the current state straight into connection.state with Capabilities(0),
        // bypassing the unit.
        connection.state.setValue(UnitState.copy(state, null, null, null, null, null, false, null, null, null, null, new Capabilities(0),
                null, null, null, 0, null, 0, 0, false, ~0x2000));
        // Lets the screen recompose with the new state before its text is read.
        AppHost.idle();
        String none = AppHost.screen(activity);
        assertTrue(none, shows("Auto volume", "Not available on this unit"));
        for (String row : new String[]{"Phone audio mixing", "Music sharing", "Voice commands"}) {
            assertFalse(none, none.contains(row));
        }
        // Voice prompts is not gated by these capabilities.
        assertTrue(none.contains("Voice prompts"));
        try {
            AppHost.tap(activity, "Auto volume");
            // AssertionError is not caught by the IllegalArgumentException handler, so the test
            // fails if the row can be tapped.
            throw new AssertionError("auto volume opens a picker without the feature");
        } catch (IllegalArgumentException expected) {
            // nothing to tap: the row is not clickable
        }
    }
}
