/*
 * Keeps one AdManager and one AES settings store per application process; each is built lazily on
 * first use and then reused. serverConfig, by contrast, builds a new wrapper from the string
 * resource on every call. Screens reach all three by casting their application to this class.
 */
package io.realm

import android.app.Application
import android.content.Context
import ads.AdManager
import com.xbase64.encryptdecryptprivatemessage.R
import io.realm.internal.OsObject

/** The application: one AdManager, the AES settings store and the server configuration. */
open class BaseRealm : Application() {

    private val adManager: AdManager by lazy { AdManager(this, OsObject()) }

    fun adManager(): AdManager = adManager

    private val aesStore: AesStore by lazy { AesStore(getSharedPreferences("realm_aes", Context.MODE_PRIVATE)) }

    fun aesStore(): AesStore = aesStore

    fun serverConfig(): ServerConfig = ServerConfig(getString(R.string.api_url))

    class ServerConfig(val apiURL: String)

    /** Remembers the last AES key, IV and algorithm. */
    class AesStore(private val prefs: android.content.SharedPreferences) {
        // Each getter gives "" for a value never saved, so callers cannot tell an unset value from
        // a saved empty string.
        fun aesKey(): String = prefs.getString("aes_key", "") ?: ""
        fun aesIv(): String = prefs.getString("aes_iv", "") ?: ""
        fun aesAlgo(): String = prefs.getString("aes_algo", "") ?: ""
        // apply returns at once and writes to disk in the background, but a read right after
        // already sees the new value in memory.
        fun setAesKey(value: String) = prefs.edit().putString("aes_key", value).apply()
        fun setAesIv(value: String) = prefs.edit().putString("aes_iv", value).apply()
        fun setAesAlgo(value: String) = prefs.edit().putString("aes_algo", value).apply()
    }
}
