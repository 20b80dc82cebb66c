package app.screens;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmMigration;

/**
 * kind 0 exits the app. Any other kind opens this app's store page.
 */
public final class ExitOrRateDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final RealmMigration $activity;

    public ExitOrRateDialogListener(RealmMigration realmMigration, int kind) {
        this.kind = kind;
        this.$activity = realmMigration;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        RealmMigration realmMigration = this.$activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(realmMigration, "this$0");
                // The dialog is dismissed first in both branches, before the activity finishes or
                // another app starts.
                dialogInterface.dismiss();
                try {
                    realmMigration.finish();
                    // finishAffinity also closes the activities below this one in the task. Errors
                    // are swallowed.
                    realmMigration.finishAffinity();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(realmMigration, "this$0");
                dialogInterface.dismiss();
                // The URL is built from the package name, e.g. details?id=com.example.app. If no
                // app handles the VIEW intent, the catch ends the click quietly.
                String str = "https://play.google.com/store/apps/details?id=" + realmMigration.getPackageName();
                if (str != null) {
                    try {
                        if (str.startsWith("http://") | str.startsWith("https://")) {
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setData(Uri.parse(str));
                            realmMigration.startActivity(intent);
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }
}
