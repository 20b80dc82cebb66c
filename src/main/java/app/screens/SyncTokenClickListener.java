package app.screens;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import io.realm.RealmDictionary;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.objectserver.Token;

import v1.RealmContext;

/**
 * Shows an interstitial on the given activity. Once it is done, SendTokenAction receives the
 * token.
 */
public final class SyncTokenClickListener implements View.OnClickListener {

    public final RealmDictionary $activity;
    public final Token $token;
    public final OsSharedRealm $realm;

    public SyncTokenClickListener(RealmDictionary realmDictionary, Token token, OsSharedRealm osSharedRealm) {
        this.$activity = realmDictionary;
        this.$token = token;
        this.$realm = osSharedRealm;
    }

    @Override
    public final void onClick(View view) {
        RealmDictionary realmDictionary = this.$activity;
        Intrinsics.checkNotNullParameter(realmDictionary, "this$0");
        Token token = this.$token;
        Intrinsics.checkNotNullParameter(token, "$token");
        RealmContext realmContext = realmDictionary.realm;
        // If the context is still null, throwUninitializedPropertyAccessException raises an error.
        // The throw null after it is never reached.
        if (realmContext != null) {
            realmContext.baseRealm.adManager().showInterstitial(realmDictionary, new SendTokenAction(realmDictionary, token, this.$realm));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("realm");
            throw null;
        }
    }
}
