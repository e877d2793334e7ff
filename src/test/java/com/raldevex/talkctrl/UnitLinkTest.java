/*
 * Connects the app to the IntercomUnit from the device list, over GATT by default or over RFCOMM
 * once the settings toggle is on. It then checks what the Unit screen shows from the link.
 * connectAndCheck carries the path both connect tests share. The last test opens the transport
 * directly and only afterwards runs the handshake.
 */
package com.raldevex.talkctrl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldevex.talkctrl.host.AppHost;
import com.raldevex.talkctrl.host.IntercomUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.BleConnection;
import unnamed.ConnectionState;
import unnamed.ViewModelHost;

/** The link end to end: device list, connect and handshake, the unit's state on the Unit screen. */
@RunWith(RobolectricTestRunner.class)
public class UnitLinkTest {
    private Activity activity;
    private IntercomUnit unit;

    private void start() throws Exception {
        activity = AppHost.launch().get();
        unit = IntercomUnit.current;
    }

    private void connectAndCheck() {
        assertTrue(AppHost.screen(activity), AppHost.await(activity, unit.name, 20000));
        AppHost.tap(activity, unit.name);
        String firmware = unit.firmwareMajor + "." + unit.firmwareMinor;
        assertTrue(AppHost.screen(activity), AppHost.await(activity, firmware, 30000));
        assertTrue(AppHost.await(activity, unit.battery + "%", 20000));
        // The serial stays off the screen until its row is tapped to reveal it.
        assertFalse(AppHost.screen(activity).contains(unit.serial));
        AppHost.tap(activity, activity.getString(R.string.serial));
        assertTrue(AppHost.screen(activity).contains(unit.serial));
        // A battery change pushed by the unit must reach the screen with no action in the app.
        unit.command("battery 42");
        assertTrue(AppHost.screen(activity), AppHost.await(activity, "42%", 20000));
        // When the unit drops away, the state shows FAILED and the unit is listed again, so a new
        // attempt can start.
        unit.command("away");
        assertTrue(AppHost.screen(activity), AppHost.await(activity, ConnectionState.FAILED.name(), 30000));
        assertTrue(AppHost.screen(activity).contains(unit.name));
    }

    @Test
    public void connectsOverGatt() throws Exception {
        start();
        connectAndCheck();
    }

    @Test
    public void connectsOverRfcommWhenTheToggleIsOn() throws Exception {
        start();
        AppHost.tap(activity, "Settings");
        AppHost.tap(activity, activity.getString(R.string.use_rfcomm));
        // The checkbox text confirms the RFCOMM setting is stored before going back to connect.
        assertTrue(AppHost.await(activity, "[x] " + activity.getString(R.string.use_rfcomm), 20000));
        AppHost.back(activity);
        connectAndCheck();
    }

    @Test
    public void failedConnectShowsAndListComesBack() throws Exception {
        start();
        unit.command("away");
        assertTrue(AppHost.await(activity, unit.name, 20000));
        AppHost.tap(activity, unit.name);
        assertTrue(AppHost.screen(activity), AppHost.await(activity, ConnectionState.FAILED.name(), 30000));
        assertTrue(AppHost.screen(activity).contains(unit.name));
    }

    @Test
    public void handshakeSeesATransportThatWasReadyFirst() throws Exception {
        start();
        BleConnection connection = (BleConnection) ViewModelHost.appGraph(activity).connection;
        connection.connect(unit.address, true);
        // An empty command returns the unit's status text, which is polled until it reports the
        // rfcomm link as connected.
        assertTrue(AppHost.until(() -> unit.command("").contains("rfcomm (connected"), 20000));
        // The pause lets the transport settle, so initialize runs against a link that was already
        // up.
        AppHost.waitFor(300);
        // initialize suspends, so it is launched as a coroutine on the default dispatcher, with
        // the continuation passed in by hand from Java.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), Dispatchers.getDefault(),
                CoroutineStart.DEFAULT, (scope, continuation) -> connection.initialize(continuation));
        // The handshake must still bring the connection state to connected within ten seconds.
        assertTrue(AppHost.until(() -> connection.stateFlow.getValue().isConnected(), 10000));
    }
}
