/*
 * Entry screen that inflates its layout by hand, builds a RealmContext and an InstallationStore,
 * keeps the window fullscreen, and then starts NativeContext and RealmCache.readImageZip. If
 * NativeContext.init throws, the activity, its task and its process are ended. The companion
 * offers two requests whose results both go to a CardDrawableDelegate for this screen: a GET to
 * Endpoints.BASE_URL with redirects turned off, and a signed JSON POST of a Table to the server's
 * apiURL. applyFullscreen reads osSet, so it must only run after onCreate has assigned it.
 */
package io.realm

import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import android.view.WindowInsets
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import app.screens.AppConfigChecker
import app.screens.BackPressedHandler
import app.screens.CardDrawableDelegate
import base.StepCallback
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import okhttp3.OkHttpClient
import com.xbase64.encryptdecryptprivatemessage.R
import databinding.ScreenBinding
import endpoint.Endpoints
import http.HttpClient
import http.RequestOptions
import http.ResponseParser
import insetscompat.InsetsControllerHelper
import installation.InstallationStore
import io.realm.internal.NativeContext
import io.realm.internal.Table
import listeners.ClickListener
import network.GetRequestBuilder
import network.NetworkRequest
import network.PostRequestBuilder
import v1.RealmContext
import views.ViewFinder as ViewLookup
import windowcompat.DisplayCutoutHelper
import windowcompat.WindowCompatHelper
import kotlin.system.exitProcess

class Case : StepCallback() {

    /**
     * These three fields are set in onCreate only after both required views are found. Reading
     * them before that throws UninitializedPropertyAccessException.
     */
    lateinit var realm: RealmContext
    lateinit var binding: ScreenBinding
    lateinit var osSet: InstallationStore
    private val backPressedHandler = BackPressedHandler(this, 1)

    @Suppress("deprecation")
    fun applyFullscreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            (osSet.payload as StepCallback).window?.let { window ->
                WindowCompatHelper.prepare(window)
                window.insetsController?.apply {
                    InsetsControllerHelper.configure(this)
                    hide(WindowInsets.Type.navigationBars())
                    hide(WindowInsets.Type.systemBars())
                    hide(WindowInsets.Type.statusBars())
                }
            }

        } else {
            (osSet.holder as View?)?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE        or  View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN     or  View.SYSTEM_UI_FLAG_HIDE_NAVIGATION        or
                View.SYSTEM_UI_FLAG_FULLSCREEN            or  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
        // The attributes are handed to DisplayCutoutHelper and then assigned back to the window,
        // because editing the returned object alone does not apply the change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            (osSet.payload as StepCallback).window.attributes?.apply {
                DisplayCutoutHelper.useShortEdges(this)
                (osSet.payload as StepCallback).window.attributes = this
            }
        }
    }

    companion object {

        const val DEFAULT_FLAG = 0

        private const val FALLBACK_USER_AGENT =
            "Mozilla/5.0 (Linux; Android 12; Pixel 4 XL) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/103.0.0.0 Mobile Safari/537.36"

        @JvmStatic
        fun fetchNetworkData(context: Case) {
            // Redirects are disabled, so a 3xx reply goes to the parser as it is instead of being
            // followed. The result reaches CardDrawableDelegate with flag 0, while sendRealmData
            // uses flag 1.
            val builder = GetRequestBuilder(Endpoints.BASE_URL)
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.followRedirects(false)
            builder.client = HttpClient(clientBuilder)
            val options = RequestOptions()
            options.lenient = true
            builder.parser = ResponseParser(options)
            NetworkRequest(builder).execute(CardDrawableDelegate(context, 0))
        }

        @JvmStatic
        fun sendRealmData(context: Case) {
            // The signature is computed over the JSON of the table while its signature is still
            // unset. The body is then serialized again after the signature is set, so the body
            // that is sent carries a signature of its own unsigned form.
            val table = Table()
            table.action = 1
            table.signature = NativeContext.signature((context.realm.gson as Gson).toJson(table))

            val apiURL = context.realm.baseRealm.serverConfig().apiURL
            val builder = PostRequestBuilder(apiURL)
            builder.client = HttpClient(OkHttpClient.Builder())
            // If WebSettings throws or returns null, the fixed user agent string is used instead.
            builder.userAgent = try {
                WebSettings.getDefaultUserAgent(context) ?: FALLBACK_USER_AGENT
            } catch (e: Exception) {
                FALLBACK_USER_AGENT
            }

            val packageName = context.packageName
            // getOrPut together with the contains check adds each header value only once, even if
            // the builder already holds that header.
            val clientNames = builder.headers.getOrPut("X-Client-Name") { ArrayList() }
            if (!clientNames.contains(packageName)) {
                clientNames.add(packageName)
            }
            val clientVersions = builder.headers.getOrPut("X-Client-Version") { ArrayList() }
            if (!clientVersions.contains("203")) {
                clientVersions.add("203")
            }

            builder.contentType = "application/json"
            builder.body = (context.realm.gson as Gson).toJson(table)
            val options = RequestOptions()
            options.lenient = true
            builder.parser = ResponseParser(options)
            NetworkRequest(builder).execute(CardDrawableDelegate(context, 1))
        }
    }

    /**
     * Views are looked up in turn and missingId follows the last one tried, so the exception names
     * the first view that is missing. For example, if appName is found but shapeableImageView is
     * not, the message names shapeableImageView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backPressedHandler)

        val view = layoutInflater.inflate(R.layout.realm_case, null, false)
        var missingId = R.id.appName
        val appName = ViewLookup.findById(R.id.appName, view) as MaterialTextView?
        if (appName != null) {
            missingId = R.id.shapeableImageView
            val shapeableImageView = ViewLookup.findById(R.id.shapeableImageView, view) as ShapeableImageView?
            if (shapeableImageView != null) {
                val root = view as ConstraintLayout
                binding = ScreenBinding(root, appName, shapeableImageView, 2)
                setContentView(root)

                // The Application must be a BaseRealm, or this cast throws ClassCastException.
                realm = RealmContext(this, application as BaseRealm)
                // osSet is created before applyFullscreen because that method reads osSet.payload
                // and osSet.holder.
                osSet = InstallationStore(window.decorView, this)
                applyFullscreen()

                binding.root.setOnClickListener(ClickListener(this, 3))
                // When init fails, the screen and its task are closed and the process is killed.
                // If any of those steps throws, onCreate returns without reading the image zip.
                try {
                    NativeContext.init()
                } catch (e: Exception) {
                    try {
                        finish()
                        finishAffinity()
                        Process.killProcess(Process.myPid())
                        exitProcess(0)
                    } catch (ignored: Exception) {
                        return
                    }
                }
                RealmCache.readImageZip(this, AppConfigChecker(this))
                return
            }
        }
        // Reached only when one of the two required views is missing.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        // Fullscreen is applied again each time the screen returns, since onCreate applied it only
        // once.
        applyFullscreen()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only focus gain reapplies it; focus loss does nothing.
        if (hasFocus) applyFullscreen()
    }
}
