/*
 * Tests route every click through click(), so each one is followed by the same
 * StartApp.settle(300) call before they assert. The clipboard helpers go through the context's
 * ClipboardManager, and sharedText consumes the screen's next started activity.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import harness.StartApp;

/** What the tool screens' tests share: settling, the clipboard and the share intent. */
final class ToolScreens {
    private ToolScreens() {
    }

    static void click(View view) throws InterruptedException {
        view.performClick();
        StartApp.settle(300);
    }

    static void clickEndIcon(TextInputLayout layout) throws InterruptedException {
        // text_input_end_icon is the Material library's id for the end icon view inside a
        // TextInputLayout.
        click(layout.findViewById(com.google.android.material.R.id.text_input_end_icon));
    }

    static ClipboardManager clipboard(Context context) {
        return (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    static void putOnClipboard(Context context, String text) {
        clipboard(context).setPrimaryClip(ClipData.newPlainText("test", text));
    }

    static String clipboardText(Context context) {
        // getPrimaryClip() is null when no clip was set, so call this only after something was
        // copied; a null item text becomes the string "null".
        return String.valueOf(clipboard(context).getPrimaryClip().getItemAt(0).getText());
    }

    /** The text of the share sheet the activity opened last. */
    static String sharedText(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each share can be read only
        // once, and any start left unread before it fails the ACTION_CHOOSER check.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
