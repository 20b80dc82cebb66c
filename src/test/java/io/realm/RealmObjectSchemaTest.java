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
        click(screen.A.pasteIcon);
        click(screen.A.encodeButton);
        String encoded = screen.A.outputField.getText().toString();
        assertEquals("aGVsbG8=", encoded.trim());

        ToolScreens.clickEndIcon(screen.A.inputLayout);
        assertEquals(encoded, ToolScreens.clipboardText(screen));
        click(screen.A.outputPanel);
        assertEquals(encoded, ToolScreens.sharedText(screen));

        screen.A.inputField.setText(encoded);
        click(screen.A.decodeButton);
        assertEquals("hello", screen.A.outputField.getText().toString());
    }

    @Test
    public void badBase64GivesAToast() throws Exception {
        RealmObjectSchema screen = Robolectric.buildActivity(RealmObjectSchema.class).setup().get();
        screen.A.inputField.setText("not*base64!");
        click(screen.A.decodeButton);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertEquals("", screen.A.outputField.getText().toString());
    }
}
