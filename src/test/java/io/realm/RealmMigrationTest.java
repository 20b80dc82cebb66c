/*
 * Tests the home screen. Each card starts its tool activity, and an unlock extra in the start
 * intent is forwarded at once to RealmDictionary. Back opens a dialog whose negative button opens
 * the store page and whose positive button finishes the screen. A screen finished before setup
 * loads no ad.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;

import androidx.appcompat.app.AlertDialog;

import harness.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RealmMigrationTest {

    @Test
    public void eachCardOpensItsTool() {
        RealmMigration home = Robolectric.buildActivity(RealmMigration.class).setup().get();
        Object[][] cards = {
                {home.binding.realmCardEd, DynamicRealm.class},
                {home.binding.realmCardMd5, RealmAsyncTask.class},
                {home.binding.realmCardBase64, RealmObjectSchema.class},
                {home.binding.realmCardSha, RealmQuery.class}};
        for (Object[] card : cards) {
            ((android.view.View) card[0]).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(((Class<?>) card[1]).getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void unlockExtraIsPassedOn() {
        // The extra's name is what the app itself decodes at run time.
        String name = new String(Base64.decode("eGh1YnVubG9jaw==", 0));
        Intent start = new Intent().putExtra(name, "{\"appPkg\":\"com.example.asker\"}");
        RealmMigration home = Robolectric.buildActivity(RealmMigration.class, start).setup().get();
        // No click is needed: creating the screen with the extra is enough to start
        // RealmDictionary, with the extra's JSON unchanged.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RealmDictionary.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"appPkg\":\"com.example.asker\"}", next.getStringExtra(name));
    }

    @Test
    public void backAsksToExitOrRate() throws Exception {
        RealmMigration home = Robolectric.buildActivity(RealmMigration.class).setup().get();
        home.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StartApp.settle(0);
        Intent store = shadowOf(home).getNextStartedActivity();
        // The store intent's data must end with an id query equal to this app's package name.
        assertTrue(store.getDataString().endsWith("?id=" + home.getPackageName()));

        // A second back press must show the dialog again; its positive button then finishes the
        // screen.
        home.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StartApp.settle(0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void aScreenNotReadyInCreateLoadsNoAdWhenResumed() {
        ActivityController<RealmMigration> controller = Robolectric.buildActivity(RealmMigration.class);
        controller.get().finish();
        controller.setup().pause().resume();
        assertNull(((BaseRealm) controller.get().getApplication()).adManager().admobAds);
    }
}
