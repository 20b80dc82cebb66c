package app.screens;

import android.app.Activity;

import com.xbase64.encryptdecryptprivatemessage.R;

import io.realm.RealmDictionary;

import ads.DoneCallback;

/**
 * Closes the activity with a slide-back transition. Every kind value does exactly the same.
 */
public final class FinishActivityAction implements DoneCallback {

    public final int kind;
    public final RealmDictionary $activity;

    public FinishActivityAction(RealmDictionary realmDictionary, int kind) {
        this.kind = kind;
        this.$activity = realmDictionary;
    }

    @Override
    public final void onDone() {
        int kind = this.kind;
        Activity activity = this.$activity;
        switch (kind) {
            case 0:
                activity.finish();
                // Must come after finish() to replace the default exit animation.
                activity.overridePendingTransition(R.anim.realm_transfer_from_left, R.anim.realm_transfer_to_right);
                return;
            default:
                activity.finish();
                activity.overridePendingTransition(R.anim.realm_transfer_from_left, R.anim.realm_transfer_to_right);
                return;
        }
    }
}
