/*
 * Runs the firmware update flow from end to end. An UpdateServer answers the check and serves the
 * image, the app downloads it into its cache, and FirmwareService installs it on the IntercomUnit.
 * start launches the server before the app, optionally links to the unit, opens Update and picks
 * the first catalogue model. check, download and install then move the screen on step by step,
 * each waiting for the text that step should show. Progress is read from FirmwareService's state
 * flow, and server fields and unit commands steer each test into its outcome.
 */
package com.raldevex.talkctrl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.raldevex.talkctrl.host.AppHost;
import com.raldevex.talkctrl.host.IntercomUnit;
import com.raldevex.talkctrl.host.UpdateServer;
import com.raldevex.talkctrl.update.FirmwareService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import unnamed.Progress;
import unnamed.SessionState;
import unnamed.UpdateResult;

/** Firmware update: check against the stand-in update server, download and unpack, install on the stand-in unit. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    private Activity activity;
    private IntercomUnit unit;
    private UpdateServer server;

    private void start(boolean connect) throws Exception {
        server = UpdateServer.start();
        activity = AppHost.launch().get();
        unit = IntercomUnit.current;
        if (connect) {
            assertTrue(AppHost.await(activity, unit.name, 30000));
            AppHost.tap(activity, unit.name);
            assertTrue(AppHost.await(activity, unit.firmwareMajor + "." + unit.firmwareMinor, 30000));
        }
        AppHost.tap(activity, "Update");
        AppHost.tap(activity, activity.getString(R.string.upd_model));
        AppHost.tap(activity, ((unnamed.ProductModel) unnamed.ProductCatalog.models.get(0)).displayName);
    }

    private void check(int expected) {
        AppHost.tap(activity, activity.getString(R.string.upd_check));
        // Waits up to 30 seconds for the outcome text the test expects.
        assertTrue(AppHost.screen(activity), AppHost.await(activity, activity.getString(expected), 30000));
    }

    /** Checks, picks a language and downloads until the ready panel shows. */
    private void download() {
        check(R.string.upd_newer);
        AppHost.tap(activity, activity.getString(R.string.upd_prompt_language));
        AppHost.tap(activity, "Deutsch");
        AppHost.tap(activity, activity.getString(R.string.upd_download));
        // The ready label appearing means the image was downloaded and unpacked into the cache.
        assertTrue(AppHost.screen(activity), AppHost.await(activity, activity.getString(R.string.upd_ready_label), 30000));
    }

    private static Progress progress() {
        // The service keeps its progress in a static state flow, so it can be read without a
        // reference to the running service.
        return (Progress) FirmwareService.state.getValue();
    }

    /** Install, OK; the update runs until it has a result. The notifications shown on the way go to seen. */
    private UpdateResult install(Set<String> seen) {
        AppHost.tap(activity, activity.getString(R.string.upd_install));
        AppHost.tap(activity, activity.getString(android.R.string.ok));
        assertTrue(AppHost.until(() -> {
            // Every poll records the notification lines posted at that moment, so a phase
            // notification that shows only briefly can still be caught.
            seen.addAll(Arrays.asList(AppHost.notifications().split("\n")));
            return ended();
        }, 60000));
        // Read only after ended returned true, so result is set.
        return progress().result;
    }

    /** The update has its result and the result notification shows. */
    private boolean ended() {
        UpdateResult result = progress().result;
        // COMPLETE maps to the done notification and every other result to the stopped one.
        // Requiring that notification means ended also waits for it to be posted.
        return !progress().active && result != null && AppHost.notifications().contains(
                notification(result == UpdateResult.COMPLETE ? R.string.upd_done_notif : R.string.upd_stopped_notif));
    }

    private String notification(int text) {
        // Builds a notification line as AppHost.notifications lists it: title, " | ", then text.
        return activity.getString(R.string.upd_notif_title) + " | " + activity.getString(text);
    }

    /** The result notification (8) opens the Update screen. */
    private void tapResult() {
        // Leaving Update first means only the notification's intent can bring the check button
        // back.
        AppHost.tap(activity, "Unit");
        ((com.raldevex.talkctrl.MainActivity) activity).onNewIntent(AppHost.notificationIntent(8));
        AppHost.idle();
        assertTrue(AppHost.screen(activity), AppHost.await(activity, activity.getString(R.string.upd_check), 30000));
    }

    @Test
    public void installsOnTheUnit() throws Exception {
        start(true);
        download();
        Set<String> seen = new HashSet<>();
        assertEquals(UpdateResult.COMPLETE, install(seen));
        // Both the transfer phase and the reboot phase must have been shown at some poll.
        assertTrue(seen.toString(), seen.contains(notification(R.string.upd_phase_transferring)));
        assertTrue(seen.toString(), seen.contains(notification(R.string.upd_phase_rebooting)));
        assertTrue(AppHost.notifications().contains(notification(R.string.upd_done_notif)));
        assertTrue(AppHost.await(activity, activity.getString(R.string.upd_done_notif), 30000));
        // The unit now reports 9.1, the version of the served image.
        assertEquals(9, unit.firmwareMajor);
        assertEquals(1, unit.firmwareMinor);
        // The app links to the unit again and reads its new firmware.
        AppHost.tap(activity, "Unit");
        assertTrue(AppHost.screen(activity), AppHost.await(activity, "9.1", 30000));
        tapResult();
    }

    @Test
    public void asksForTheNotificationPermissionAndInstallsAnyway() throws Exception {
        start(true);
        download();
        // With notifications denied, the install asks for the permission but still runs to
        // COMPLETE. Completion is therefore read from progress alone, since ended would wait for a
        // notification.
        org.robolectric.Shadows.shadowOf(activity.getApplication()).denyPermissions("android.permission.POST_NOTIFICATIONS");
        AppHost.tap(activity, activity.getString(R.string.upd_install));
        AppHost.tap(activity, activity.getString(android.R.string.ok));
        assertArrayEquals(new String[] {"android.permission.POST_NOTIFICATIONS"},
                org.robolectric.Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(AppHost.until(() -> !progress().active && progress().result != null, 60000));
        assertEquals(UpdateResult.COMPLETE, progress().result);
    }

    @Test
    public void abortsWhileTheUnitRestarts() throws Exception {
        start(true);
        download();
        // Started as Install does for the model that speaks the V3 frames.
        activity.startForegroundService(new android.content.Intent(activity, FirmwareService.class)
                .setAction("com.raldevex.talkctrl.UPDATE_START").putExtra("address", unit.address)
                .putExtra("file", new File(activity.getCacheDir(), "firmware-ver.bin").getPath()).putExtra("v3", true));
        AppHost.idle();
        // Percent at 100 with phase CONNECTING means the transfer has finished and the service is
        // waiting for the unit to come back; the abort is tapped at that point.
        assertTrue(AppHost.until(() -> progress().percent >= 100 && progress().phase == SessionState.CONNECTING, 30000));
        AppHost.tap(activity, activity.getString(R.string.upd_abort));
        assertTrue(AppHost.until(this::ended, 30000));
        assertEquals(UpdateResult.ABORTED, progress().result);
        assertTrue(AppHost.notifications().contains(notification(R.string.upd_stopped_notif)));
        // The unit's major version stays 2, so nothing was installed.
        assertEquals(2, unit.firmwareMajor);
    }

    @Test
    public void unitErrorsEndTheUpdate() throws Exception {
        start(true);
        download();
        // After fail, the unit rejects the install, the service ends with UNIT_ERROR, and progress
        // keeps the unit's code 0x46.
        unit.command("fail");
        assertEquals(UpdateResult.UNIT_ERROR, install(new HashSet<>()));
        assertEquals(0x46, progress().code);
        assertTrue(AppHost.notifications().contains(notification(R.string.upd_stopped_notif)));
        assertEquals(2, unit.firmwareMajor);
        tapResult();
        // Low battery: the unit refuses at the start.
        unit.command("lowbattery");
        // The app must link again before the next try: open Unit, tap the unit, and wait for its
        // firmware text.
        AppHost.tap(activity, "Unit");
        AppHost.tap(activity, unit.name);
        assertTrue(AppHost.await(activity, unit.firmwareMajor + "." + unit.firmwareMinor, 30000));
        AppHost.tap(activity, "Update");
        download();
        // With lowbattery set, the unit refuses at the start, which gives BATTERY_LOW.
        assertEquals(UpdateResult.BATTERY_LOW, install(new HashSet<>()));
    }

    @Test
    public void checksDownloadsAndUnpacks() throws Exception {
        start(true);
        check(R.string.upd_newer);
        assertTrue(AppHost.screen(activity).contains(server.version));
        AppHost.tap(activity, activity.getString(R.string.upd_prompt_language));
        AppHost.tap(activity, "Deutsch");
        AppHost.tap(activity, activity.getString(R.string.upd_download));
        assertTrue(AppHost.screen(activity), AppHost.await(activity, activity.getString(R.string.upd_ready_label), 30000));
        // The size is shown in KiB, the integer division of the server's image size by 1024.
        assertTrue(AppHost.screen(activity).contains(activity.getString(R.string.upd_file_size, UpdateServer.IMAGE_SIZE / 1024)));
        assertTrue(AppHost.screen(activity).contains(server.changelog()));
        File file = new File(activity.getCacheDir(), "firmware-ver.bin");
        // The unpacked file in the cache must match the server's image byte for byte.
        assertArrayEquals(server.image(), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void checkOutcomesAndRetry() throws Exception {
        start(false);
        // Unlinked, a reachable OTA server gives upd_connect_first, but a non-OTA answer or an
        // unreachable server still gives its own message, so those cases run before linking.
        check(R.string.upd_connect_first);
        server.ota = false;
        check(R.string.upd_not_ota);
        server.down = true;
        check(R.string.upd_check_failed);
        server.down = false;
        server.ota = true;
        // 1.0 is older than the unit's firmware, so after linking the check reports up to date and
        // offers no download.
        server.version = "1.0";
        AppHost.tap(activity, "Unit");
        AppHost.tap(activity, unit.name);
        assertTrue(AppHost.await(activity, unit.firmwareMajor + "." + unit.firmwareMinor, 30000));
        AppHost.tap(activity, "Update");
        check(R.string.upd_up_to_date);
        assertFalse(AppHost.screen(activity).contains(activity.getString(R.string.upd_download)));
    }

    @Test
    public void downloadFromAnotherHostIsRefused() throws Exception {
        start(false);
        // The server now points the download at another host, and the unlinked check still offers
        // the download button.
        server.otherHost = "elsewhere.invalid";
        check(R.string.upd_connect_first);
        AppHost.tap(activity, activity.getString(R.string.upd_download));
        assertTrue(AppHost.await(activity, activity.getString(R.string.upd_other_host), 30000));
        // The refused download leaves no partial file in the cache.
        assertFalse(new File(activity.getCacheDir(), "firmware-download.bin").exists());
    }
}
