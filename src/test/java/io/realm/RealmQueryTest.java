/*
 * Tests the hash screen, where the algorithm is typed by name. "abc" hashed with SHA-1 and then
 * SHA-256 must give their known digests, and the latest result is copied and shared. An unknown
 * name must give a toast and leave the output empty.
 */
package io.realm;

import static io.realm.ToolScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RealmQueryTest {

    @Test
    public void hashesWithTheChosenAlgorithmWithPasteCopyAndShare() throws Exception {
        RealmQuery screen = Robolectric.buildActivity(RealmQuery.class).setup().get();
        ToolScreens.putOnClipboard(screen, "abc");
        click(screen.binding.pasteIcon);
        screen.binding.algorithmField.setText("SHA-1");
        click(screen.binding.submitButton);
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", screen.binding.outputText.getText().toString());

        // Only the algorithm changes; the same input now gives 64 hex digits (256 bits) instead of
        // SHA-1's 40 (160 bits).
        screen.binding.algorithmField.setText("SHA-256");
        click(screen.binding.submitButton);
        String sha256 = "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad";
        assertEquals(sha256, screen.binding.outputText.getText().toString());

        ToolScreens.clickEndIcon(screen.binding.inputLayout);
        assertEquals(sha256, ToolScreens.clipboardText(screen));
        // A click on actionsGroup is expected to open the share sheet with the SHA-256 result.
        click(screen.binding.actionsGroup);
        assertEquals(sha256, ToolScreens.sharedText(screen));
    }

    @Test
    public void unknownAlgorithmGivesAToast() throws Exception {
        RealmQuery screen = Robolectric.buildActivity(RealmQuery.class).setup().get();
        screen.binding.inputText.setText("abc");
        screen.binding.algorithmField.setText("NO-SUCH-HASH");
        click(screen.binding.submitButton);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.binding.outputText.getText().toString());
    }
}
