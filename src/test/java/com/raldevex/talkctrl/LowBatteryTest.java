/*
 * Connects to the unit with a chosen low-battery threshold stored in AppSettings, then moves the
 * unit's battery level by command and watches the posted notifications. Alerts are read both as
 * AppHost.notifications text and through Robolectric's ShadowNotificationManager. One alert is
 * posted when the level falls to or under the threshold; another needs a rise above it or a spell
 * of charging first, and threshold 0 posts none.
 */
package com.raldevex.talkctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;

import com.raldevex.talkctrl.host.AppHost;
import com.raldevex.talkctrl.host.IntercomUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import unnamed.ServiceComponent;
import unnamed.AppSettings;

/** The low-battery notification: the start-up battery watch on the connected unit's reports. */
@RunWith(RobolectricTestRunner.class)
public class LowBatteryTest {
    private Activity activity;
    private IntercomUnit unit;

    /**
     * The threshold is stored before connecting, so the watch applies it from the first battery
     * report.
     */
    private void connect(int threshold) throws Exception {
        activity = AppHost.launch().get();
        unit = IntercomUnit.current;
        // Mask 0x1FF keeps every field but lowBattery.
        ServiceComponent.of(activity).updateSettings(s -> AppSettings.copy((AppSettings) s, null, null, false, null, null, null, false, false, null, threshold, 0x1FF));
        assertTrue(AppHost.await(activity, unit.name, 30000));
        AppHost.tap(activity, unit.name);
        assertTrue(AppHost.screen(activity), AppHost.await(activity, unit.battery + "%", 30000));
    }

    /**
     * Polls every 50 ms for up to 3 s for the title formatted with the level as a number.
     */
    private boolean posted(String level) {
        long end = System.currentTimeMillis() + 3000;
        while (!AppHost.notifications().contains(activity.getString(R.string.low_battery_title, Integer.parseInt(level)))) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            AppHost.waitFor(50);
        }
        return true;
    }

    /** Sets the battery and lets the app take the report. */
    private void battery(int level) {
        unit.command("battery " + level);
        assertTrue(AppHost.await(activity, level + "%", 30000));
        // The extra 200 ms gives the watch time to act after the screen has shown the new level.
        AppHost.waitFor(200);
    }

    @Test
    public void dropToThresholdNotifiesOnceUntilTheBatteryRises() throws Exception {
        connect(15);
        battery(12);
        assertTrue(AppHost.notifications(), posted("12"));
        ShadowNotificationManager manager = shadowOf(activity.getSystemService(NotificationManager.class));
        assertEquals(1, manager.getAllNotifications().size());
        // The alert has id 4201 on the "battery" channel, and its tap opens MainActivity.
        assertEquals("battery", manager.getNotification(4201).getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(manager.getNotification(4201).contentIntent).getSavedIntent().getComponent().getClassName());
        // Still under the threshold, so the 12% alert stays and no 10% alert is posted.
        battery(10);
        assertTrue(AppHost.notifications(), AppHost.notifications().contains("12%") && !AppHost.notifications().contains("10%"));
        battery(25);
        // 25 is above 15 and re-arms the watch, so 14 posts again.
        battery(14);
        assertTrue(AppHost.notifications(), posted("14"));
    }

    @Test
    public void chargingRearmsAndThresholdZeroIsOff() throws Exception {
        connect(15);
        battery(12);
        assertTrue(posted("12"));
        // Charging at 11 re-arms; once charging stops, the same 11% posts a new alert.
        unit.charging = true;
        battery(11);
        unit.charging = false;
        battery(11);
        assertTrue(AppHost.notifications(), posted("11"));
        // Threshold 0: no alert, whatever the level.
        ServiceComponent.of(activity).updateSettings(s -> AppSettings.copy((AppSettings) s, null, null, false, null, null, null, false, false, null, 0, 0x1FF));
        // Clears the earlier alerts so the empty check below sees only new ones.
        activity.getSystemService(NotificationManager.class).cancelAll();
        battery(30);
        battery(5);
        // 5% would be under any positive threshold, yet nothing is posted.
        assertEquals("", AppHost.notifications());
    }
}
