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

    lateinit var B: RealmContext

    companion object {
        const val F = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.realm_dictionary)
        B = RealmContext(this, application as BaseRealm)
        if (!B.isReady()) return

        // The extra's name is the one RealmMigration passes the request on under.
        val request = intent.getStringExtra(String(Base64.decode("eGh1YnVubG9jaw==", Base64.DEFAULT), Charsets.UTF_8))
        val token = B.gson.fromJson(request, Token::class.java)
        val asker = B.gson.fromJson(request, OsSharedRealm::class.java)
        findViewById<android.view.View>(R.id.realmBtnUnlock).setOnClickListener(SyncTokenClickListener(this, token, asker))
        onBackPressedDispatcher.addCallback(this) {
            B.baseRealm.b().showInterstitial(this@RealmDictionary, FinishActivityAction(this@RealmDictionary, 0))
        }
    }
}
