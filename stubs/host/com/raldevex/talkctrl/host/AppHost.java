/*
 * The start host: starts the app under Robolectric the way Android does (the Application named in
 * the manifest, then the launcher activity the package manager resolves), prints the screen as
 * text and reads one command a line from stdin (the stand-in intercom unit is bonded and in
 * reach from the start):
 *   screen            print the screen
 *   tap TEXT          tap the control showing TEXT
 *   back              the system back
 *   wait MS           let the app run for MS milliseconds
 *   intent ACTION     deliver an intent with ACTION to the running activity
 *   unit              print the stand-in unit's state
 *   unit battery N    set the unit's battery level (reported to the app when it is linked)
 *   unit away         take the unit out of reach (the link drops); unit near brings it back
 *   quit              stop
 * Run by org.junit.runner.JUnitCore (see README); the tests drive the app through the same
 * static helpers.
 */
package com.raldevex.talkctrl.host;

import android.app.Activity;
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

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void run() throws Exception {
        PrintStream out = new PrintStream(new java.io.FileOutputStream(java.io.FileDescriptor.out), true, "UTF-8");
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
                        tap(controller.get(), arg);
                        break;
                    case "back":
                        back(controller.get());
                        break;
                    case "wait":
                        waitFor(Long.parseLong(arg));
                        break;
                    case "intent":
                        controller.newIntent(new Intent(arg));
                        idle();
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
     * the stand-in unit bonded and in reach and the app allowed to reach nearby devices.
     */
    public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        IntercomUnit.install(context);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = intent.getComponent();
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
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

    public static void back(Activity activity) {
        activity.onBackPressed();
        idle();
    }

    /** Taps the first shown control whose text is TEXT (or the clickable box holding that text). */
    public static void tap(Activity activity, String text) {
        View view = find(root(activity), text);
        if (view == null) {
            throw new IllegalArgumentException("nothing to tap: " + text);
        }
        view.performClick();
        idle();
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
