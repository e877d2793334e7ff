/*
 * Launches the app through its manifest and reads the screen dump to see which destination is
 * selected; a starred bracket such as "[*Unit]" marks the current one. The first test visits every
 * destination except Unit, the start screen, and uses back to return to Unit after each. The
 * second test delivers the SHOW_UPDATE action to the running activity. It then checks the activity
 * lands on Update and that the container's lockRequest flow holds false.
 */
package com.raldevex.talkctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.raldevex.talkctrl.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private static final String[] DESTINATIONS = {"Unit", "Audio", "Intercom", "Radio", "Riding", "Settings", "You", "Update"};

    @Test
    public void launchesThroughManifestAndReachesEveryDestination() throws Exception {
        ActivityController<? extends Activity> controller = AppHost.launch();
        Activity activity = controller.get();
        // The launched activity and the application must be the app's own classes, which shows the
        // manifest wires them.
        assertTrue(activity instanceof MainActivity);
        assertTrue(RuntimeEnvironment.getApplication() instanceof TalkCtrlApp);
        assertTrue(AppHost.screen(activity), AppHost.screen(activity).contains("[*Unit]"));
        for (String destination : DESTINATIONS) {
            // Unit is skipped because it is already selected at launch.
            if (destination.equals("Unit")) {
                continue;
            }
            AppHost.tap(activity, destination);
            assertTrue(AppHost.screen(activity).contains("[*" + destination + "]"));
            // Back from any destination must return to Unit.
            AppHost.back(activity);
            assertTrue(AppHost.screen(activity).contains("[*Unit]"));
        }
    }

    @Test
    public void showUpdateIntentLandsOnUpdateAndClearsTheFlag() throws Exception {
        ActivityController<? extends Activity> controller = AppHost.launch();
        controller.newIntent(new Intent("com.raldevex.talkctrl.SHOW_UPDATE"));
        AppHost.idle();
        Activity activity = controller.get();
        assertTrue(AppHost.screen(activity).contains("[*Update]"));
        assertEquals(Boolean.FALSE, ((kotlinx.coroutines.flow.StateFlow) ((TalkCtrlApp) activity.getApplication()).getContainer().lockRequest).getValue());
    }
}
