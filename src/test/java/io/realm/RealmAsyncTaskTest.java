/*
 * Tests the MD5 screen: the input is pasted or typed, realmBtnSubmit writes the lowercase hex
 * digest to the output field, and the output's end icon and realmShareIcon copy and share it.
 * Blank input must leave the output empty without a toast, and a screen finished before its setup
 * must not load a banner.
 */
package io.realm;

import static io.realm.ToolScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RealmAsyncTaskTest {

    @Test
    public void md5OfTheInputWithPasteCopyAndShare() throws Exception {
        RealmAsyncTask screen = Robolectric.buildActivity(RealmAsyncTask.class).setup().get();
        ToolScreens.putOnClipboard(screen, "abc");
        click(screen.binding.realmPasteIcon);
        click(screen.binding.realmBtnSubmit);
        // This is the MD5 digest of "abc", so the paste icon must have put the clipboard text into
        // the input.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", screen.binding.realmEditTextOutputStr.getText().toString());

        screen.binding.realmEditTextInputStr.setText("27");
        click(screen.binding.realmBtnSubmit);
        assertEquals("02e74f10e0327ad868d138f2b4fdd6f0", screen.binding.realmEditTextOutputStr.getText().toString());

        ToolScreens.clickEndIcon(screen.binding.realmTextFieldOutputStr);
        assertEquals("02e74f10e0327ad868d138f2b4fdd6f0", ToolScreens.clipboardText(screen));
        click(screen.binding.realmShareIcon);
        assertEquals("02e74f10e0327ad868d138f2b4fdd6f0", ToolScreens.sharedText(screen));
    }

    @Test
    public void emptyInputClearsTheResultAndComputesNothing() throws Exception {
        RealmAsyncTask screen = Robolectric.buildActivity(RealmAsyncTask.class).setup().get();
        screen.binding.realmEditTextInputStr.setText("abc");
        click(screen.binding.realmBtnSubmit);
        // Two spaces count as empty input, so the result left by "abc" must be cleared.
        screen.binding.realmEditTextInputStr.setText("  ");
        click(screen.binding.realmBtnSubmit);
        assertEquals("", screen.binding.realmEditTextOutputStr.getText().toString());
        screen.binding.realmEditTextInputStr.setText("");
        assertEquals("", screen.binding.realmEditTextOutputStr.getText().toString());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aScreenNotReadyInCreateLoadsNoBannerWhenResumed() {
        ActivityController<RealmAsyncTask> controller = Robolectric.buildActivity(RealmAsyncTask.class);
        // Calling finish() before setup() makes the activity already finishing while it is
        // created; idling the main looper after resume runs any posted work before admobAds is
        // checked.
        controller.get().finish();
        controller.setup().pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((BaseRealm) controller.get().getApplication()).adManager().admobAds);
    }
}
