/*
 * Picks the back action from the kind number fixed at construction; the handler keeps no state
 * beyond the activity and that number. It is created enabled, so it takes every back press while
 * registered.
 */
package app.screens;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import com.xbase64.encryptdecryptprivatemessage.R;
import io.realm.RealmMigration;

/**
 * Back handling of the screens: kind 3 closes with the slide transition, kind 5 asks to exit or
 * rate, and any other kind closes the app.
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressedHandler(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 3:
                activity.finish();
                // The transition is set right after finish so the closing screen slides out
                // instead of using the default animation.
                activity.overridePendingTransition(R.anim.realm_transfer_from_left, R.anim.realm_transfer_to_right);
                return;
            case 5: {
                // Kind 5 only works on the home screen; on any other activity this cast throws
                // ClassCastException.
                RealmMigration home = (RealmMigration) activity;
                new AlertDialog.Builder(home)
                        .setMessage(R.string.exit_message)
                        .setPositiveButton(R.string.exit, new ExitOrRateDialogListener(home, 0))
                        .setNegativeButton(R.string.rate, new ExitOrRateDialogListener(home, 1))
                        .show();
                return;
            }
            default:
                activity.finishAffinity();
        }
    }
}
