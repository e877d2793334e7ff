/*
 * The start host: starts the app under Robolectric the way Android does (the Application named in
 * the manifest, then the launcher activity the package manager resolves), prints the screen as
 * text and reads one command a line from stdin (the stand-in intercom unit is bonded and in
 * reach from the start, the stand-in update server up):
 *   screen            print the screen ("(screen kept on)" while the app keeps it on)
 *   tap TEXT          tap the control showing TEXT (a toast it shows is printed)
 *   set LABEL N       move the slider labelled LABEL to position N
 *   back              the system back
 *   wait MS           let the app run for MS milliseconds
 *   intent ACTION     deliver an intent with ACTION to the running activity
 *   unit              print the stand-in unit's state
 *   unit battery N    set the unit's battery level (reported to the app when it is linked)
 *   unit away         take the unit out of reach (the link drops); unit near brings it back
 *   pick PATH         answer the open document picker (save or open) with the file PATH
 *   toast             print the text of the last toast shown
 *   unit fm S P MHZ   tune the unit's FM radio: state S, preset P, frequency MHZ
 *   notifications     list the notifications the app posted
 *   notification N    tap the app's notification with id N (its intent goes to the running activity)
 *   type TEXT         type TEXT into the text field shown
 *   fingerprint       pass the open fingerprint (or screen-lock) prompt
 *   background MS     send the app to the background for MS milliseconds, then back
 *   restart           start the app again over its data, as after its process was killed
 *   quit              stop
 * Run by org.junit.runner.JUnitCore (see README); the tests drive the app through the same
 * static helpers.
 */
package com.raldevex.talkctrl.host;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void run() throws Exception {
        PrintStream out = new PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.out), true, "UTF-8");
        UpdateServer.start();
        ActivityController<? extends Activity> controller = launch();
        out.print(screen(controller.get()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            out.println("> " + line);
            String[] parts = line.split(" ", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            try {
                switch (parts[0]) {
                    case "quit":
                        controller.pause().stop().destroy();
                        return;
                    case "screen":
                        out.print(screen(controller.get()));
                        break;
                    case "tap":
                        int toasts = ShadowToast.shownToastCount();
                        tap(controller.get(), arg);
                        if (ShadowToast.shownToastCount() > toasts) {
                            out.println("toast: " + ShadowToast.getTextOfLatestToast());
                        }
                        break;
                    case "notifications":
                        out.print(notifications());
                        break;
                    case "notification":
                        controller.newIntent(notificationIntent(Integer.parseInt(arg)));
                        idle();
                        break;
                    case "set": {
                        int cut = arg.lastIndexOf(' ');
                        set(controller.get(), arg.substring(0, cut), Integer.parseInt(arg.substring(cut + 1)));
                        break;
                    }
                    case "back":
                        back(controller.get());
                        break;
                    case "type":
                        type(controller.get(), arg);
                        break;
                    case "fingerprint":
                        if (!PromptShadow.answer()) {
                            out.println("no prompt is open");
                        }
                        idle();
                        break;
                    case "background":
                        background(controller, Long.parseLong(arg));
                        break;
                    case "restart":
                        controller = restart(controller);
                        out.print(screen(controller.get()));
                        break;
                    case "wait":
                        waitFor(Long.parseLong(arg));
                        break;
                    case "intent":
                        controller.newIntent(new Intent(arg));
                        idle();
                        break;
                    case "pick":
                        pick(controller.get(), arg);
                        break;
                    case "toast":
                        out.println(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
                        break;
                    case "unit":
                        out.print(IntercomUnit.current.command(arg));
                        idle();
                        break;
                    default:
                        out.println("unknown command: " + parts[0]);
                }
            } catch (RuntimeException e) {
                out.println("error: " + e.getMessage());
            }
        }
        controller.pause().stop().destroy();
    }

    /**
     * Starts the launcher activity of the app's manifest, after the Application was created, with
     * a new stand-in unit bonded and in reach and the app allowed to reach nearby devices.
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        IntercomUnit.install(RuntimeEnvironment.getApplication());
        return start();
    }

    /** The launch without a new unit: a unit keeps its state when the app's process dies. */
    private static ActivityController<? extends Activity> start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN", "android.permission.POST_NOTIFICATIONS");
        FakeKeyStore.install();
        PromptShadow.callback = null;
        // A launch starts a new process: the process lifecycle and the lock session (static
        // stand-ins that outlive a test's Application) start again with no activity, no observer
        // of an earlier Application, and locked.
        unnamed.AppGlobals process = unnamed.AppGlobals.instance;
        process.startedCount = 0;
        process.resumedCount = 0;
        process.pauseSent = true;
        process.stopSent = true;
        process.dispatcher.setCurrentState(unnamed.Dispatcher.CREATED);
        process.dispatcher.removeObserversIf(o -> o instanceof unnamed.LockTimeoutWatchdog && ((unnamed.LockTimeoutWatchdog) o).app != context);
        unnamed.BiometricAuth.authInProgress.setValue(Boolean.FALSE);
        unnamed.BiometricAuth.setState(null);
        unnamed.BiometricAuth.timestamp = 0L;
        unnamed.BiometricAuth.pendingTime = 0L;
        unnamed.BiometricAuth.pending = false;
        services.clear();
        com.raldevex.talkctrl.update.FirmwareService.state.setValue(new unnamed.Progress(63));
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = intent.getComponent();
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** Runs what is due on the main looper, and hands the services the app started their starts. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        runServices();
    }

    /** The app's running services by class name (Robolectric only records starts; the host runs them as Android would). */
    static final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();

    /** Each recorded start goes to its service (created on its first start); a service that stopped itself is destroyed. */
    static void runServices() {
        org.robolectric.shadows.ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (Intent intent; (intent = app.getNextStartedService()) != null; ) {
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> service = services.get(intent.getComponent().getClassName());
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(intent.getComponent().getClassName(), service);
            }
            service.withIntent(intent).startCommand(0, 1);
        }
        services.values().removeIf(service -> {
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                return true;
            }
            return false;
        });
    }

    /** The intent the app's notification with id N opens when tapped. */
    public static Intent notificationIntent(int id) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(shadowOf(manager).getNotification(id).contentIntent).getSavedIntent();
    }

    public static void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            runServices();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    /** Lets the app run until CONDITION holds (true) or MILLIS pass (false). */
    public static boolean until(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            waitFor(50);
        }
        return true;
    }

    /** Lets the app run until the screen shows TEXT (true) or MILLIS pass (false). */
    public static boolean await(Activity activity, String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!screen(activity).contains(text)) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            waitFor(50);
        }
        return true;
    }

    /**
     * Answers the document picker the app started last (create or open) with the file at path, as
     * the system's picker would: a file Uri whose streams the content resolver opens on that file.
     */
    public static void pick(Activity activity, String path) {
        org.robolectric.shadows.ShadowActivity.IntentForResult request;
        do {
            request = shadowOf(activity).getNextStartedActivityForResult();
            if (request == null) {
                throw new IllegalStateException("no document picker is open");
            }
        } while (!Intent.ACTION_CREATE_DOCUMENT.equals(request.intent.getAction()) && !Intent.ACTION_OPEN_DOCUMENT.equals(request.intent.getAction()));
        java.io.File file = new java.io.File(path).getAbsoluteFile();
        android.net.Uri uri = android.net.Uri.fromFile(file);
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        shadowOf(activity.getContentResolver()).registerOutputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileOutputStream(file);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /** Types text into the (first) text field shown. */
    public static void type(Activity activity, String text) {
        EditText field = field(root(activity));
        if (field == null) {
            throw new IllegalArgumentException("no text field is shown");
        }
        field.setText(text);
        idle();
    }

    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The app goes to the background (its activity stopped) for millis of the device's clock, then comes back. */
    public static void background(ActivityController<? extends Activity> controller, long millis) {
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        controller.restart().resume();
        idle();
    }

    /**
     * Starts the app again over its data, as after its process was killed: the activity and the
     * app's work end, the unlocked session (process memory) is gone, the Application is created
     * again (a new container reads the stored settings and lock vault) and the launcher activity
     * starts.
     */
    public static ActivityController<? extends Activity> restart(ActivityController<? extends Activity> controller) throws ClassNotFoundException {
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        com.raldevex.talkctrl.TalkCtrlApp app = (com.raldevex.talkctrl.TalkCtrlApp) RuntimeEnvironment.getApplication();
        kotlinx.coroutines.JobKt.cancel(app.getContainer().getCoroutineContext(), null);
        app.onCreate();
        return start();
    }

    public static void back(Activity activity) {
        activity.onBackPressed();
        idle();
    }

    /** Taps the first shown control whose text is TEXT (or the clickable box holding that text); a control that is off can't be pressed. */
    public static void tap(Activity activity, String text) {
        View view = find(root(activity), text);
        if (view == null) {
            throw new IllegalArgumentException("nothing to tap: " + text);
        }
        if (!view.isEnabled()) {
            throw new IllegalArgumentException("the control is off: " + text);
        }
        view.performClick();
        idle();
    }

    /** Moves the first shown slider labelled LABEL to POSITION, as a drag there would. */
    public static void set(Activity activity, String label, int position) {
        ArrayList<View> found = new ArrayList<>();
        root(activity).findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view instanceof SeekBar && view.isShown() && label.contentEquals(view.getContentDescription())) {
                ((SeekBar) view).setProgress(position);
                idle();
                return;
            }
        }
        throw new IllegalArgumentException("no slider: " + label);
    }

    private static View root(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown views as text, one line a control, indented by nesting. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        print(root(activity), 0, out);
        return out.toString();
    }

    /** The app's posted notifications, one a line: title, then text. */
    public static String notifications() {
        StringBuilder out = new StringBuilder();
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            out.append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" | ")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        return out.toString();
    }

    private static void print(View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = null;
        if (view instanceof CompoundButton) {
            CompoundButton button = (CompoundButton) view;
            line = (button.isChecked() ? "[x] " : "[ ] ") + button.getText();
        } else if (view instanceof EditText) {
            line = "<" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + ">";
        } else if (view instanceof android.widget.Button) {
            line = "[" + (view.isSelected() ? "*" : "") + ((TextView) view).getText() + "]";
        } else if (view instanceof TextView) {
            line = ((TextView) view).getText().toString();
        } else if (view instanceof SeekBar) {
            line = "slider " + ((SeekBar) view).getProgress() + "/" + ((SeekBar) view).getMax();
        }
        if (view.getKeepScreenOn()) {
            out.append("(screen kept on)\n");
        }
        if (line != null) {
            out.append("  ".repeat(depth)).append(view.isEnabled() ? "" : "(off) ").append(line).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + (line == null && group.getChildCount() > 1 ? 1 : 0), out);
            }
        }
    }
}
