package app.screens;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.xbase64.encryptdecryptprivatemessage.R;

import io.realm.DynamicRealm;
import io.realm.RealmAsyncTask;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmQuery;

import androidx.core.app.ActivityOptionsCompat;

/**
 * One listener class serves several buttons. kind picks the target activity: 0, 1, 2, or any other
 * value.
 */
public final class NavigateClickListener implements View.OnClickListener {

    public final int kind;
    public final RealmMigration $activity;

    public NavigateClickListener(RealmMigration realmMigration, int kind) {
        this.kind = kind;
        this.$activity = realmMigration;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Context context = this.$activity;
        // Any kind outside 0 to 2 falls to the default branch. An unexpected value therefore opens
        // the RealmQuery screen rather than failing.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent = new Intent(context, DynamicRealm.class);
                // The new screen slides in from the right. Nothing here finishes the current
                // activity, so it stays on the back stack.
                context.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(context, R.anim.realm_transfer_from_right, R.anim.realm_transfer_to_left).toBundle());
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent2 = new Intent(context, RealmAsyncTask.class);
                context.startActivity(intent2, ActivityOptionsCompat.makeCustomAnimation(context, R.anim.realm_transfer_from_right, R.anim.realm_transfer_to_left).toBundle());
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent3 = new Intent(context, RealmObjectSchema.class);
                context.startActivity(intent3, ActivityOptionsCompat.makeCustomAnimation(context, R.anim.realm_transfer_from_right, R.anim.realm_transfer_to_left).toBundle());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(context, "this$0");
                Intent intent4 = new Intent(context, RealmQuery.class);
                context.startActivity(intent4, ActivityOptionsCompat.makeCustomAnimation(context, R.anim.realm_transfer_from_right, R.anim.realm_transfer_to_left).toBundle());
                return;
            }
        }
    }
}
