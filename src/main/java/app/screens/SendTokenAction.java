package app.screens;

import android.content.Intent;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import com.xbase64.encryptdecryptprivatemessage.R;

import io.realm.RealmDictionary;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.objectserver.Token;

import v1.RealmContext;

import ads.DoneCallback;

import kotlin.text.Charsets;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Runs after the interstitial. Sends the token as JSON text to the package from getAppPkg, then
 * closes this task's activities.
 */
public final class SendTokenAction implements DoneCallback {

    public final RealmDictionary $activity;
    public final Token $token;
    public final OsSharedRealm $realm;

    public SendTokenAction(RealmDictionary realmDictionary, Token token, OsSharedRealm osSharedRealm) {
        this.$activity = realmDictionary;
        this.$token = token;
        this.$realm = osSharedRealm;
    }

    @Override
    public final void onDone() {
        RealmDictionary realmDictionary = this.$activity;
        try {
            Intent intent = new Intent();
            Token token = this.$token;
            OsSharedRealm osSharedRealm = this.$realm;
            intent.setAction("android.intent.action.SEND");
            byte[] keyBytes = Base64.decode("eGh1YnVubG9jaw==", 0);
            String str = keyBytes != null ? new String(keyBytes, Charsets.UTF_8) : "";
            RealmContext realmContext = realmDictionary.realm;
            if (realmContext != null) {
                intent.putExtra(str, realmContext.gson.toJson(token));
                // setPackage limits delivery to that one package. If it has no matching activity,
                // startActivity throws, the catch below drops the error, and the activity stays
                // open.
                intent.setPackage(osSharedRealm.getAppPkg());
                intent.setType("text/plain");
                Intrinsics.checkNotNullParameter(realmDictionary, "activity");
                realmDictionary.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(realmDictionary, R.anim.realm_transfer_from_right, R.anim.realm_transfer_to_left).toBundle());
                Intrinsics.checkNotNullParameter(realmDictionary, "activity");
                realmDictionary.finish();
                // finishAffinity also finishes the activities below this one in the task.
                realmDictionary.finishAffinity();
                return;
            }
            // Anything thrown here as an Exception is swallowed below. Nothing is sent and the
            // activity stays open.
            Intrinsics.throwUninitializedPropertyAccessException("realm");
            throw null;
        } catch (Exception ignored) {
        }
    }
}
