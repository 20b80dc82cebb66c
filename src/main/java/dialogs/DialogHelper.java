/*
 * Builds and shows the start-up dialog on the UI thread, so it may be called from a background
 * coroutine. The two buttons share one listener class told apart by a kind number: 1 runs the
 * action and 0 acts on the activity.
 */
package dialogs;

import androidx.appcompat.app.AlertDialog;

import ads.Action;
import ads.DialogClickListener;
import ads.DismissOnKeyListener;

import com.xbase64.encryptdecryptprivatemessage.R;

import io.realm.Case;

/** Shows a start-up message that cannot be cancelled: retry runs the action, exit closes the app. */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static void showDialog(Case activity, String message, Action action) {
        activity.runOnUiThread(() -> {
            // The check runs on the UI thread just before building, so a screen that started
            // finishing after the call was posted gets no dialog.
            if (activity.isFinishing()) {
                return;
            }
            new AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok, new DialogClickListener(action, 1))
                    .setNegativeButton(R.string.exit, new DialogClickListener(activity, 0))
                    .setOnKeyListener(new DismissOnKeyListener(activity))
                    .show();
        });
    }
}
