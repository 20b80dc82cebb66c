/*
 * Shows a menu screen with four cards that open other screens through NavigateClickListener with
 * indices 0 to 3. It also loads a native ad. On create, the back handler is registered first, then
 * the layout and context are set up. If the context is not ready, the method stops before wiring
 * cards or loading an ad. If the launching intent carries a string extra under a Base64-decoded
 * key, that string is forwarded to RealmDictionary under the same key instead of loading an ad.
 */
package io.realm

import android.content.Intent
import android.os.Bundle
import android.util.Base64

import app.screens.BackPressedHandler

import com.google.android.gms.ads.nativead.NativeAdView
import com.xbase64.encryptdecryptprivatemessage.R

import base.StepCallback

import app.screens.NavigateClickListener

import common.RealmMigrationBinding

import v1.RealmContext

class RealmMigration : StepCallback() {
    companion object {
        const val INITIAL_STATE: Int = 0
    }

    lateinit var binding: RealmMigrationBinding
    lateinit var realm: RealmContext

    var nativeAd: NativeAdView? = null

    val backPressedHandler: BackPressedHandler = BackPressedHandler(this , 5)

    var isPaused = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is registered before the readiness check, so back handling is active even when
        // setup stops early.
        onBackPressedDispatcher.addCallback(this, backPressedHandler)

        binding = RealmMigrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.realmToolbar)
        realm = RealmContext(this , application as BaseRealm)

        // Returning here leaves nativeAd null and the cards without listeners.
        if (!realm.isReady()) return

        nativeAd = layoutInflater.inflate(R.layout.gnt_medium_template_view , null).findViewById(R.id.admob_native_medium)

        binding.realmCardEd.setOnClickListener(NavigateClickListener(this , 0))
        binding.realmCardMd5.setOnClickListener(NavigateClickListener(this , 1))
        binding.realmCardBase64.setOnClickListener(NavigateClickListener(this , 2))
        binding.realmCardSha.setOnClickListener(NavigateClickListener(this , 3))

        val decryptedData = String(Base64.decode("eGh1YnVubG9jaw==" , Base64.DEFAULT) ?: byteArrayOf() , Charsets.UTF_8)
        val decryptedMessage = intent.getStringExtra(decryptedData)

        if(decryptedMessage != null){
            val intent = Intent(this , RealmDictionary::class.java)
            // The same key is decoded again, so the receiving screen reads the extra under the
            // name it arrived with.
            val decrypt = String(Base64.decode("eGh1YnVubG9jaw==" , Base64.DEFAULT) ?: byteArrayOf() , Charsets.UTF_8)
            intent.putExtra(decrypt , decryptedMessage)
            startActivity(intent)
        }else{
            showNativeAd()
        }
    }

    override fun onResume() {
        super.onResume()
        // isPaused is set only in onPause, so the first resume after onCreate does not load a
        // second ad; every later resume reloads one, unless onCreate found the context not ready.
        if (isPaused && realm.isReady()) {
            isPaused = false
            showNativeAd()
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    fun showNativeAd() {
        // This relies on binding and realm being initialized, which holds only after onCreate has
        // run past setup.
        val adManager = realm.baseRealm.adManager()
        adManager.loadNativeAd(this , binding.nativeAdLayout , nativeAd)
    }
}
