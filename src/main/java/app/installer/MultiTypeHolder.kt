/*
 * Acts as a single callback object for several interfaces, mostly as no-op or pass-through
 * defaults. The type field chooses which object get() and construct() return. onResult maps
 * installer result codes to names and logs them. parseSettings turns a settings JSON object into a
 * Settings value, using defaults for most missing keys. The companion rebuilds a SavedStateHandle
 * from either a parallel keys/values bundle or a plain bundle, and builds a one-segment Path.
 */
package app.installer

import android.graphics.Path
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.lifecycle.SavedStateHandle

import com.google.gson.internal.ObjectConstructor

import defaults.Defaults
import executor.WrappedExecutor
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import profile.InstallerCallback
import provider.ObjectProvider
import settings.FeatureFlags
import settings.Settings
import settings.SettingsParser
import values.ProvidedValue

import org.json.JSONObject

import java.util.ArrayDeque
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.Executors

open class MultiTypeHolder() : MenuCallback, ObjectProvider, InstallerCallback, SettingsParser, ObjectConstructor<Any> {

    // Selects which value get() and construct() produce.
    @JvmField
    var type = 20

    /**
     * Type 17 builds a new single-thread executor on every call. Type 18 returns the shared
     * default. Any other type, including the initial 20 and the 21 set by the one-argument
     * constructor, gives ProvidedValue(1).
     */
    override fun get(): Any {
        return when (type) {
            17 -> WrappedExecutor(Executors.newSingleThreadExecutor() , 2)
            18 -> Defaults.DEFAULT
            else -> ProvidedValue(1)
        }
    }


    open fun getScale(x: Float , y: Float): Float = 1f

    override fun onCloseMenu(menu: MenuModel , flag: Boolean) {}

    
    open fun canHandleSpannable(spannable: Spannable): Boolean = false

    open fun wrapInputConnection(connection: InputConnection , info: EditorInfo) : InputConnection = connection


    override fun onOpenSubMenu(menu: MenuModel): Boolean = false


    constructor(int: Int) : this(){
        this.type = int
    }

    /**
     * The second argument is ignored; only the type is kept.
     */
    constructor(int: Int , anyValue : Any?) : this(int)

    /**
     * The argument is ignored and type becomes 21, so get() yields ProvidedValue(1) and
     * construct() yields a TreeMap.
     */
    constructor(anyValue: Any?) : this(21 , null)

    /**
     * The TreeSet and TreeMap branches use natural ordering, so later inserts need mutually
     * Comparable keys.
     */
    override fun construct(): Any{
        return when(type){
            26 -> TreeSet<Any>()
            27 -> ArrayDeque<Any>()
            28 -> ConcurrentSkipListMap<Any , Any>()
            else -> TreeMap<Any , Any>()
        }
    }


    open fun filterKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }

    open fun setHandled(b: Boolean) {}

    open fun setDirty(b: Boolean) {}

    open fun setEnabledState(b: Boolean) {}

    override fun onDiagnostic() {
        Log.d("ProfileInstaller" , "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onResult(code: Int , data: Any?) {
        // Codes with no name here, such as 0 or 9, log an empty message.
        val installerResultCode = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 log as errors, and for them data must be null or a Throwable, or
        // the cast throws ClassCastException.
        if (code == 6
            || code == 7 || code == 8
        ) {
            Log.e("ProfileInstaller" , installerResultCode, data as Throwable?)
        } else {
            Log.d("ProfileInstaller" , installerResultCode)
        }

    }

    override fun parseSettings(
        holder: MultiTypeHolder,
        json: JSONObject
    ): Settings {
        val settingsVersion = json.optInt("settings_version" , 0)
        // The default cache duration is 3600 seconds, one hour.
        val cacheDuration = json.optInt("cache_duration" , 60 * 60)
        val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute" , 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base" , 1.2)
        val onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds" , 60)
            // Both branches build the same value. Without a "session" object, an empty one is
            // read, so optInt falls back to 8.
            val sessionData = if(json.has("session")){
                val sessionSettingsData = json.getJSONObject("session")
                    com.vungle.warren.downloader.b_2(
                        sessionSettingsData.optInt("max_custom_exception_events" , 8),
                        4
                    )
                } else {
                    val sessionSettingsData = JSONObject()
                         com.vungle.warren.downloader.b_2(
                            sessionSettingsData.optInt("max_custom_exception_events" , 8),
                            4
                        )
                    }
        // Unlike the other keys, a missing "features" object makes getJSONObject throw a
        // JSONException.
        val featuresJson = json.getJSONObject("features")
        val featuresData = FeatureFlags(
            featuresJson.optBoolean("collect_reports" , true),
            featuresJson.optBoolean("collect_anrs" , false),
            featuresJson.optBoolean("collect_build_ids" , false)
        )

        val app =  Settings(
            if (json.has("expires_at")) {
                json.optLong("expires_at")
            } else {
                (cacheDuration * 1000L) + System.currentTimeMillis()
            },
            sessionData,
            featuresData,
            onDemandUploadRatePerMinute,
            onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds,
        )
        return app
    }

    companion object {
        @JvmStatic
        fun restoreState(capacity: Bundle? , initialCapacity: Bundle?): SavedStateHandle {
            // When there is no restored bundle, the defaults bundle is copied in. If both bundles
            // are null, an empty handle results.
            return if (capacity == null) {
                if (initialCapacity == null) SavedStateHandle() else SavedStateHandle(
                    HashMap<String , Any?>().apply {
                        populateHashMap(initialCapacity , this)
                    }
                )
            } else {
                val keys: ArrayList<*>? = capacity.getParcelableArrayList<Parcelable>("keys")
                val values: ArrayList<*>? = capacity.getParcelableArrayList<Parcelable>("values")

                // error() throws IllegalStateException. Keys and values must be parallel lists of
                // equal length.
                if (keys == null || values == null || keys.size != values.size) {
                    error("Invalid bundle passed as restored state")
                }
                SavedStateHandle(
                    LinkedHashMap<String , Any?>().apply {
                        // Pairs are matched by index, and LinkedHashMap keeps their saved order. A
                        // key that is not a String fails the cast.
                        keys.forEachIndexed { index , key ->
                            put(key as String , values[index])
                        }
                    }
                )
            }
        }

        private fun populateHashMap(s: Any , map: MutableMap<String , Any?>) {
            val bundle = s as Bundle
            for (key in bundle.keySet()) {
                map[key] = bundle.get(key)
            }
        }

        @JvmStatic
        fun createLine(fromX: Float , fromY: Float , toX: Float , toY: Float): Path {
            val path = Path()
            path.moveTo(fromX , fromY)
            path.lineTo(toX , toY)
            return path
        }
    }
}
