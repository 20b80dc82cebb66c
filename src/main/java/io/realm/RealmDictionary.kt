package io.realm

import android.os.Bundle
import android.util.Base64
import androidx.activity.addCallback
import app.screens.FinishActivityAction
import app.screens.SyncTokenClickListener
import base.StepCallback
import com.xbase64.encryptdecryptprivatemessage.R
import io.realm.internal.OsSharedRealm
import io.realm.internal.objectserver.Token
import v1.RealmContext

/** Unlock relay: sends the token of the incoming request back to the app that asked. */
class RealmDictionary : StepCallback() {

    lateinit var realm: RealmContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.realm_dictionary)
        realm = RealmContext(this, application as BaseRealm)
        if (!realm.isReady()) return

        // The extra's name is the one RealmMigration passes the request on under.
        val request = intent.getStringExtra(String(Base64.decode("eGh1YnVubG9jaw==", Base64.DEFAULT), Charsets.UTF_8))
        val token = realm.gson.fromJson(request, Token::class.java)
        val asker = realm.gson.fromJson(request, OsSharedRealm::class.java)
        findViewById<android.view.View>(R.id.realmBtnUnlock).setOnClickListener(SyncTokenClickListener(this, token, asker))
        onBackPressedDispatcher.addCallback(this) {
            realm.baseRealm.adManager().showInterstitial(this@RealmDictionary, FinishActivityAction(this@RealmDictionary, 0))
        }
    }
}
