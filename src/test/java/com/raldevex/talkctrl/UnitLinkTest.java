package com.raldevex.talkctrl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldevex.talkctrl.host.AppHost;
import com.raldevex.talkctrl.host.IntercomUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ConnectionState;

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
        assertFalse(AppHost.screen(activity).contains(unit.serial));
        AppHost.tap(activity, activity.getString(R.string.serial));
        assertTrue(AppHost.screen(activity).contains(unit.serial));
        unit.command("battery 42");
        assertTrue(AppHost.screen(activity), AppHost.await(activity, "42%", 20000));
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
}
