/*
 * Drives the cipher screen under Robolectric. The first test fills c, e, d and b, clicks a, then
 * copies and shares the text that appears in f. On the second tab it pastes that text, clicks a
 * again and expects the first text back, then checks that new screens show the typed e, d and b
 * again. The second test fills the fields one at a time and checks the toast after each click.
 * Bindings are always fetched through shown(), because a tab switch or a new activity can put a
 * different fragment in the container.
 */
package io.realm;

import static io.realm.ToolScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.util.Base64;

import ads.CipherFragment;

import com.google.android.material.tabs.TabLayout;
import com.xbase64.encryptdecryptprivatemessage.R;

import databinding.FragmentCipherBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DynamicRealmTest {

    /**
     * Looks up whichever fragment is in realmFragmentContainer at the moment of the call and
     * returns its binding; the cast fails if that fragment is not a CipherFragment.
     */
    private static FragmentCipherBinding shown(DynamicRealm screen) {
        return ((CipherFragment) screen.getSupportFragmentManager().findFragmentById(R.id.realmFragmentContainer)).binding;
    }

    @Test
    public void encryptThenDecryptBackAndRememberTheSettings() throws Exception {
        DynamicRealm screen = Robolectric.buildActivity(DynamicRealm.class).setup().get();
        FragmentCipherBinding encrypt = shown(screen);
        encrypt.c.setText("secret message");
        encrypt.e.setText("0123456789abcdef");
        encrypt.d.setText("fedcba9876543210");
        encrypt.b.setText("AES/CBC/PKCS5Padding");
        click(encrypt.a);
        String cipherText = encrypt.f.getText().toString();
        assertNotEquals("", cipherText);
        // The end icon of i is expected to copy the text in f, and h to share it behind a fixed
        // prefix.
        ToolScreens.clickEndIcon(encrypt.i);
        assertEquals(cipherText, ToolScreens.clipboardText(screen));
        click(encrypt.h);
        assertEquals("Encrypted Text: " + cipherText, ToolScreens.sharedText(screen));

        TabLayout tabs = screen.findViewById(R.id.realmTabs);
        tabs.selectTab(tabs.getTabAt(1));
        FragmentCipherBinding decrypt = shown(screen);
        ToolScreens.putOnClipboard(screen, cipherText);
        click(decrypt.g);
        // After g, d is expected to hold the same value that was typed into d on the first tab.
        assertEquals("fedcba9876543210", decrypt.d.getText().toString());
        click(decrypt.a);
        assertEquals("secret message", decrypt.f.getText().toString());

        FragmentCipherBinding reopened = shown(Robolectric.buildActivity(DynamicRealm.class).setup().get());
        assertEquals("0123456789abcdef", reopened.e.getText().toString());
        assertEquals("fedcba9876543210", reopened.d.getText().toString());
        assertEquals("AES/CBC/PKCS5Padding", reopened.b.getText().toString());

        // A name typed in another case than the provider's list still works and is remembered.
        reopened.c.setText("secret message");
        reopened.b.setText("aes/cbc/pkcs5padding");
        click(reopened.a);
        FragmentCipherBinding again = shown(Robolectric.buildActivity(DynamicRealm.class).setup().get());
        // The later screen shows the lowercase text as typed, so the stored value is not rewritten
        // to any other spelling.
        assertEquals("aes/cbc/pkcs5padding", again.b.getText().toString());
    }

    @Test
    public void eachMissingFieldGivesItsToast() throws Exception {
        FragmentCipherBinding form = shown(Robolectric.buildActivity(DynamicRealm.class).setup().get());
        // b is emptied first, so it stays blank until the "algorithm" step whatever the form opens
        // with; d is never filled, so the last click still fails.
        form.b.setText("");
        String[][] steps = {
                {"", "TWVzc2FnZSByZXF1aXJlZA=="},
                {"message", "S2V5IHJlcXVpcmVk"},
                {"key", "QWxnb3JpdGhtIHJlcXVpcmVk"},
                {"algorithm", "SVYgcmVxdWlyZWQ="}};
        for (String[] step : steps) {
            switch (step[0]) {
                case "message": form.c.setText("secret"); break;
                case "key": form.e.setText("0123456789abcdef"); break;
                case "algorithm": form.b.setText("AES/CBC/PKCS5Padding"); break;
                default:
            }
            click(form.a);
            // The expected text is what the app itself decodes at run time.
            assertEquals(new String(Base64.decode(step[1], Base64.DEFAULT)), ShadowToast.getTextOfLatestToast());
        }
    }
}
