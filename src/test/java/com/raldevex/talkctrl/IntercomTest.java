/*
 * Connects to IntercomUnit.current, optionally after turning on the RFCOMM setting, and opens the
 * Intercom screen. Commands are sent by tapping rows, or by building RequestAction types 10, 11
 * and 12 with request and invoking them directly. Results are checked against unit.log, the list
 * of text entries the unit records for each command it receives, compared whole and in order.
 */
package com.raldevex.talkctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;

import com.raldevex.talkctrl.host.AppHost;
import com.raldevex.talkctrl.host.IntercomUnit;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BleConnection;
import unnamed.RequestAction;
import unnamed.ViewModelHost;

/** The Intercom screen: each row's command reaches the stand-in unit; reset only once confirmed. */
@RunWith(RobolectricTestRunner.class)
public class IntercomTest {
    private Activity activity;
    private IntercomUnit unit;

    /**
     * With rfcomm set, the setting is checked in Settings before the unit is tapped, so the link
     * is made over RFCOMM.
     */
    private void openIntercom(boolean rfcomm) throws Exception {
        activity = AppHost.launch().get();
        unit = IntercomUnit.current;
        if (rfcomm) {
            AppHost.tap(activity, "Settings");
            AppHost.tap(activity, activity.getString(R.string.use_rfcomm));
            assertTrue(AppHost.await(activity, "[x] " + activity.getString(R.string.use_rfcomm), 20000));
            AppHost.back(activity);
        }
        BleConnection connection = (BleConnection) ViewModelHost.appGraph(activity).connection;
        assertTrue(AppHost.await(activity, unit.name, 30000));
        AppHost.tap(activity, unit.name);
        // Waits for isConnected, which is enough because these tests send commands and read no
        // volumes.
        assertTrue(AppHost.screen(activity), AppHost.until(() -> connection.stateFlow.getValue().isConnected(), 30000));
        AppHost.tap(activity, "Intercom");
    }

    /**
     * Passes only when the log equals the list exactly, with the same entries in the same order
     * and no extras; on failure the log is printed.
     */
    private void logReads(String... lines) {
        List<String> expected = Arrays.asList(lines);
        assertTrue(unit.log.toString(), AppHost.until(() -> unit.log.equals(expected), 30000));
    }

    @Test
    public void eachRowReachesTheUnit() throws Exception {
        openIntercom(false);
        for (String row : new String[]{"Pair rider A", "Call rider B", "Wait for pairing", "Stop pairing", "Start group intercom",
                "Stop group intercom", "End all intercom calls"}) {
            AppHost.tap(activity, row);
        }
        // Seven taps must give seven entries, in tap order.
        logReads("2257 pair rider A", "2251 call rider B", "2007 01 wait for pairing", "2007 02 stop pairing",
                "2007 03 start group intercom", "2007 04 stop group intercom", "2007 05 end all calls");
    }

    @Test
    public void resetOnlyAfterConfirmation() throws Exception {
        openIntercom(false);
        AppHost.tap(activity, "Forget all riders");
        AppHost.tap(activity, activity.getString(android.R.string.cancel));
        AppHost.waitFor(300);
        // Cancel sends nothing.
        assertEquals(0, unit.log.size());
        AppHost.tap(activity, "Forget all riders");
        AppHost.waitFor(300);
        // The second tap only opens the dialog again; nothing is sent before OK.
        assertEquals(0, unit.log.size());
        AppHost.tap(activity, activity.getString(android.R.string.ok));
        logReads("2007 06 forget all riders");
        // Confirming closes the dialog.
        assertFalse(AppHost.screen(activity).contains(activity.getString(android.R.string.ok)));
    }

    @Test
    public void riderIndexAndCommandBounds() throws Exception {
        openIntercom(false);
        ViewModelHost container = ViewModelHost.appGraph(activity);
        // The rider index is held to 0..2: 5 is rider C, -1 rider A.
        assertEquals(Boolean.TRUE, request(10, 5, container).invoke());
        assertEquals(Boolean.TRUE, request(11, -1, container).invoke());
        logReads("2259 pair rider C", "2250 call rider A");
        // One-byte commands outside 1..6 are refused before anything is sent.
        for (int value : new int[]{0, 7}) {
            try {
                request(12, value, container).invoke();
                fail("value " + value + " was sent");
            } catch (IllegalArgumentException expected) {
                // "Failed requirement." is the default message of Kotlin's require, so the value
                // check throws before the send.
                assertEquals("Failed requirement.", expected.getMessage());
            }
        }
        AppHost.waitFor(300);
        // Only the two rider commands reached the unit; the refused values added nothing.
        assertEquals(2, unit.log.size());
    }

    @Test
    public void commandsOverRfcommArriveInTheirOrder() throws Exception {
        openIntercom(true);
        ViewModelHost container = ViewModelHost.appGraph(activity);
        String[] names = {"wait for pairing", "stop pairing", "start group intercom", "stop group intercom", "end all calls"};
        String[] expected = new String[20];
        for (int i = 0; i < expected.length; i++) {
            // The 20 requests are sent back to back without waiting, cycling values 1..5; for
            // example i = 7 gives value 3 and "2007 03 start group intercom".
            request(12, i % 5 + 1, container).invoke();
            expected[i] = String.format("2007 %02X %s", i % 5 + 1, names[i % 5]);
        }
        logReads(expected);
    }

    /**
     * Builds but does not send; the caller calls invoke, which runs on the test thread.
     */
    private static RequestAction request(int type, int value, ViewModelHost container) {
        RequestAction request = new RequestAction((byte) type);
        request.value = value;
        request.container = container;
        return request;
    }
}
