/*
 * Dialog button listener whose kind chooses the action. Kind 0 treats target as a StepCallback
 * activity: it dismisses the dialog, then finishes the activity and its task affinity. Any other
 * kind treats target as an Action, dismisses the dialog and runs it.
 */
package ads;

import android.app.Activity;
import android.content.DialogInterface;

import base.StepCallback;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if target's type does not match kind.
                Activity activity = (StepCallback) target;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                dialog.dismiss();
                // Exceptions from finish or finishAffinity are swallowed; the dialog is already
                // dismissed by then.
                try {
                    activity.finish();
                    activity.finishAffinity();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                Action action = (Action) target;
                dialog.dismiss();
                action.run();
                return;
            }
        }
    }
}
