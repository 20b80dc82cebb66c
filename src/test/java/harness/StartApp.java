/*
 * start keeps the probe and config servers up for one launch only, stopping them in finally.
 * settle pumps the main looper in 50 ms steps against the wall clock, and other tests reuse it to
 * let background threads deliver results. show walks the view tree through printTexts, then prints
 * the latest alert dialog with its visible buttons, the latest toast and every intent the activity
 * started. The wait comes from the wait system property, 4000 ms by default.
 */
package harness;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import servers.StandInServers;

/**
 * The README's start command: launches io.realm.Case (or the activity named by -Dactivity) under
 * Robolectric with the stand-in servers running, lets the app's background work run, and prints
 * what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer probe = StandInServers.startProbe();
        HttpServer config = StandInServers.startConfig();
        // finally stops both servers even when the class is not found or setup throws.
        try {
            // The property must give a fully qualified Activity class name; the cast below is
            // unchecked.
            Class<?> screen = Class.forName(System.getProperty("activity", "io.realm.Case"));
            ActivityController<?> controller = Robolectric.buildActivity(
                    (Class<? extends Activity>) screen, new Intent()).setup();
            // Long.getLong reads the wait property in milliseconds and falls back to 4000 when it
            // is missing or not a number.
            settle(Long.getLong("wait", 4000));
            show(controller.get());
        } finally {
            probe.stop(0);
            config.stop(0);
        }
    }

    /** Runs the main looper while background threads finish their work. */
    public static void settle(long millis) throws InterruptedException {
        // A wall-clock deadline, because background threads need real time; the looper is idled
        // every 50 ms until it passes.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle picks up messages posted during the final sleep; with 0 ms this is the
        // only idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void show(Activity activity) {
        System.out.println("== screen " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        printTexts(activity.getWindow().getDecorView(), "  ");
        // Only the most recent dialog is inspected, and only if it is an AlertDialog still
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            AlertDialog alert = (AlertDialog) dialog;
            System.out.println("== dialog: " + ((TextView) alert.findViewById(android.R.id.message)).getText());
            // Absent or hidden buttons are skipped, so only choices a user could tap are printed.
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = alert.getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    System.out.println("   [" + button.getText() + "]");
                }
            }
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        // getNextStartedActivity removes each intent as it returns it, so the loop ends once every
        // started intent has been printed.
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            System.out.println("== started: " + next);
            next = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void printTexts(View view, String indent) {
        // An invisible view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Non-empty text wins; an empty text view prints its hint in parentheses instead.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println(indent + "(" + ((TextView) view).getHint() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children print at the same indent, so the output is a flat list rather than a nested
            // one.
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
