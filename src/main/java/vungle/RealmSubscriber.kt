package vungle

import ads.AdCallback
import ads.ClosedCallback
import android.content.Context
import android.widget.RelativeLayout
import com.vungle.warren.AdConfig
import com.vungle.warren.Banners
import com.vungle.warren.InitCallback
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException
import com.vungle.warren.utility.VungleConfig

/**
 * Wrapper around the Vungle calls. An empty id turns that part into an immediate failure callback.
 * A request made before Vungle is initialized starts setup and fails, leaving any retry to the
 * caller.
 */
class RealmSubscriber(private val context: Context, @JvmField val config: VungleConfig) {

    /**
     * True while a setup started here has not answered yet.
     */
    @JvmField
    var initStarted = false

    fun initialize() {
        if (config.vungleAppId.isEmpty() || Vungle.isInitialized() || initStarted) {
            return
        }
        initStarted = true
        Vungle.init(config.vungleAppId, context.applicationContext, object : InitCallback {
            override fun onSuccess() {
                initStarted = false
            }

            override fun onError(exception: VungleException?) {
                initStarted = false
            }
        })
    }

    fun loadAd(relativeLayout: RelativeLayout, isMrec: Boolean, bannerRequestListener: ClosedCallback) {
        if (config.vungleBannerId.isEmpty()) {
            bannerRequestListener.onClosed()
            return
        }
        if (!Vungle.isInitialized()) {
            initialize()
            bannerRequestListener.onClosed()
            return
        }
        val size = if (isMrec) AdConfig.AdSize.VUNGLE_MREC else AdConfig.AdSize.BANNER
        Banners.loadBanner(config.vungleBannerId, size, object : LoadAdCallback {
            override fun onAdLoad(placementId: String?) {
                val banner = Banners.getBanner(config.vungleBannerId, size, null)
                if (banner == null) {
                    bannerRequestListener.onClosed()
                    return
                }
                // Clears any earlier banner before adding this one.
                relativeLayout.removeAllViews()
                relativeLayout.addView(banner)
            }

            override fun onError(placementId: String?, exception: VungleException?) {
                bannerRequestListener.onClosed()
            }
        })
    }

    fun loadInterstitial(adCallback: AdCallback?) {
        if (config.vungleInterstitialId.isEmpty()) {
            adCallback?.onFailure()
            return
        }
        if (!Vungle.isInitialized()) {
            initialize()
            adCallback?.onFailure()
            return
        }
        // An ad that is already loaded counts as success, and no new load is started.
        if (Vungle.canPlayAd(config.vungleInterstitialId)) {
            adCallback?.onSuccess()
            return
        }
        Vungle.loadAd(config.vungleInterstitialId, object : LoadAdCallback {
            override fun onAdLoad(placementId: String?) {
                adCallback?.onSuccess()
            }

            override fun onError(placementId: String?, exception: VungleException?) {
                adCallback?.onFailure()
            }
        })
    }
}
