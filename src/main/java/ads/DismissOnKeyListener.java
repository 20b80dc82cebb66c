/*
 * On any key event it dismisses the dialog and finishes the activity and its task affinity,
 * ignoring which key was pressed. It returns true, which marks the key as consumed.
 */
package ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import base.StepCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnKeyListener implements DialogInterface.OnKeyListener {

    public final StepCallback activity;

    public DismissOnKeyListener(StepCallback activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        dialog.dismiss();
        // Errors from finishing are ignored, and the key still counts as handled.
        try {
            activity.finish();
            activity.finishAffinity();
        } catch (Exception ignored) {}
        return true;
    }
}
