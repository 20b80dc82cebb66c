package app.screens;

import android.view.View;

import checks.NullChecks;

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
        NullChecks.checkParameter(realmDictionary, "this$0");
        Token token = this.$token;
        NullChecks.checkParameter(token, "$token");
        RealmContext realmContext = realmDictionary.realm;
        // If the context is still null, throwUninitialized raises an error. The throw null after
        // it is never reached.
        if (realmContext != null) {
            realmContext.baseRealm.adManager().showInterstitial(realmDictionary, new SendTokenAction(realmDictionary, token, this.$realm));
        } else {
            NullChecks.throwUninitialized("realm");
            throw null;
        }
    }
}
