/*
 * Starts the Case activity under Robolectric with the probe and config servers and checks the
 * dialogs it shows. A refused config check offers a retry that asks the server again, an
 * unreachable probe brings up a blocker, a deprecation notice opens its url and finishes, and the
 * passing answer opens the next screen. Checks run on background threads, so the tests pump the
 * main looper through StartApp.settle until a new dialog appears.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.screens.AppConfigChecker;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import harness.StartApp;

import io.realm.internal.ColumnInfo;
import io.realm.internal.NativeContext;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import servers.StandInServers;

@RunWith(RobolectricTestRunner.class)
public class CaseTest {
    private HttpServer probe;
    private HttpServer config;

    /**
     * The null checks cover tests that start only one server or none.
     */
    @After
    public void stopServers() {
        if (probe != null) probe.stop(0);
        if (config != null) config.stop(0);
    }

    private static AlertDialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails the test unless a dialog exists and is still showing; the cast assumes an
        // AlertDialog.
        assertTrue(dialog != null && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    /** Lets the background checks run until they show a dialog other than the one given. */
    private static AlertDialog awaitDialog(Dialog previous) throws InterruptedException {
        // Waits at most 300 rounds of 50 ms, about 15 seconds, for a dialog that is neither null
        // nor the previous one; passing null waits for the first.
        for (int i = 0; i < 300 && (ShadowDialog.getLatestDialog() == previous || ShadowDialog.getLatestDialog() == null); i++) {
            StartApp.settle(50);
        }
        return latestDialog();
    }

    private static String message(AlertDialog dialog) {
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    @Test
    public void startIndexesTheApkAndTheRefusedCheckOffersRetry() throws Exception {
        probe = StandInServers.startProbe();
        config = StandInServers.startConfig();
        AtomicInteger configRequests = new AtomicInteger();
        // Replaces the config answer with a 403 carrying a JSON message and counts calls, so the
        // retry can be seen reaching the server.
        config.createContext("/api/config", exchange -> {
            configRequests.incrementAndGet();
            byte[] body = "{\"message\":\"refused\"}".getBytes();
            exchange.sendResponseHeaders(403, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        Robolectric.buildActivity(Case.class).setup();
        AlertDialog dialog = awaitDialog(null);

        // Startup writes exactly one file into the files directory, and its text starts like a
        // JSON array of strings.
        File[] index = RuntimeEnvironment.getApplication().getFilesDir().listFiles();
        assertEquals(1, index.length);
        assertTrue(new String(Files.readAllBytes(index[0].toPath())).startsWith("[\""));
        assertEquals(1, configRequests.get());
        assertTrue(message(dialog).length() > 0);

        // The positive button retries: a second request reaches the server and a dialog with the
        // same message comes back.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AlertDialog again = awaitDialog(dialog);
        assertEquals(2, configRequests.get());
        assertEquals(message(dialog), message(again));
    }

    @Test
    public void unreachableProbeShowsTheBlockerDialog() throws Exception {
        // Only the config server runs, so the probe fails and the first dialog is the blocker.
        config = StandInServers.startConfig();
        Robolectric.buildActivity(Case.class).setup();
        AlertDialog blocker = awaitDialog(null);

        // With the probe server up, a second launch shows a dialog whose message differs from the
        // blocker's.
        probe = StandInServers.startProbe();
        Robolectric.buildActivity(Case.class).setup();
        assertTrue(!message(blocker).equals(message(awaitDialog(blocker))));
    }

    @Test
    public void deprecatedAppOpensItsUrlAndCloses() throws Exception {
        Case activity = Robolectric.buildActivity(Case.class).setup().get();
        // The notice carries only a url; passed with a null answer, it leads to a dialog whose
        // positive button opens that url and finishes the activity.
        ColumnInfo notice = new Gson().fromJson("{\"url\":\"https://127.0.0.1/new\"}", ColumnInfo.class);
        new AppConfigChecker(activity).checkRealmAccess(null, notice);
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // settle(0) idles the looper once so the click's work runs before the intent is read.
        StartApp.settle(0);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://127.0.0.1/new", view.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void passedCheckOpensTheHomeScreen() throws Exception {
        Case activity = Robolectric.buildActivity(Case.class).setup().get();
        NativeContext.INSTANCE.init();
        // The answer that passes is what the app itself decodes at run time.
        new AppConfigChecker(activity).checkRealmAccess(new String(Base64.decode("U1VDQ0VTUw==", 0)), null);
        // Half a second of pumping lets the check finish and start the next activity.
        StartApp.settle(500);
        Intent home = shadowOf(activity).getNextStartedActivity();
        // The started intent targets RealmMigration, and the activity has finished itself.
        assertEquals(RealmMigration.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
