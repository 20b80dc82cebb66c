/*
 * Tests the Base64 screen: pasted "hello" encodes to "aGVsbG8=", the result is copied, shared and
 * decoded back, and input outside the Base64 alphabet gives a toast with an empty output.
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
public class RealmObjectSchemaTest {

    @Test
    public void encodeThenDecodeBackWithPasteCopyAndShare() throws Exception {
        RealmObjectSchema screen = Robolectric.buildActivity(RealmObjectSchema.class).setup().get();
        ToolScreens.putOnClipboard(screen, "hello");
        click(screen.binding.pasteIcon);
        click(screen.binding.encodeButton);
        String encoded = screen.binding.outputField.getText().toString();
        // trim() tolerates trailing whitespace such as a line break in the output; the copy, share
        // and decode steps then use the untrimmed text, so they must accept it as it is.
        assertEquals("aGVsbG8=", encoded.trim());

        ToolScreens.clickEndIcon(screen.binding.inputLayout);
        assertEquals(encoded, ToolScreens.clipboardText(screen));
        click(screen.binding.outputPanel);
        assertEquals(encoded, ToolScreens.sharedText(screen));

        screen.binding.inputField.setText(encoded);
        click(screen.binding.decodeButton);
        assertEquals("hello", screen.binding.outputField.getText().toString());
    }

    @Test
    public void badBase64GivesAToast() throws Exception {
        RealmObjectSchema screen = Robolectric.buildActivity(RealmObjectSchema.class).setup().get();
        // The characters '*' and '!' are not in the Base64 alphabet, so decoding must fail.
        screen.binding.inputField.setText("not*base64!");
        click(screen.binding.decodeButton);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.binding.outputField.getText().toString());
    }
}
