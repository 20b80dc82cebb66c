/*
 * Copies text to the system clipboard and confirms it with a short toast.
 */
package util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/** Puts a result on the clipboard and says so. */
public final class ClipboardHelper {
    private ClipboardHelper() {
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If there is no clipboard service, nothing is copied and no toast is shown.
        if (clipboard != null) {
            // The copied text also serves as the clip's label.
            clipboard.setPrimaryClip(ClipData.newPlainText(text, text));
            Toast.makeText(context, com.xbase64.encryptdecryptprivatemessage.R.string.copied, Toast.LENGTH_SHORT).show();
        }
    }
}
