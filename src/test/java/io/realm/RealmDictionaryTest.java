/*
 * Checks that the unlock screen, started with a JSON request under the extra name, answers the
 * package named in appPkg with a send intent and then finishes.
 */
package io.realm;

import static io.realm.ToolScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RealmDictionaryTest {

    @Test
    public void sendsTheTokenToTheAskingAppAndCloses() throws Exception {
        // The extra's name is what the app itself decodes at run time.
        String name = new String(Base64.decode("eGh1YnVubG9jaw==", 0));
        String request = "{\"appPkg\":\"com.example.asker\",\"token\":\"t-42\"}";
        RealmDictionary relay = Robolectric.buildActivity(RealmDictionary.class,
                new Intent().putExtra(name, request)).setup().get();
        click(relay.findViewById(com.xbase64.encryptdecryptprivatemessage.R.id.realmBtnUnlock));
        // A null here, meaning no activity was started, fails the next line.
        Intent sent = shadowOf(relay).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.example.asker", sent.getPackage());
        // The reply keeps only the token: appPkg picks the target package and is not copied into
        // the JSON sent back.
        assertEquals("{\"token\":\"t-42\"}", sent.getStringExtra(name));
        assertTrue(relay.isFinishing());
    }
}
