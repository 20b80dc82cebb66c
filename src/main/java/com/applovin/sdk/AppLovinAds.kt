/*
 * Wraps the AppLovin MAX SDK to load and show banner, native, interstitial and app-open ads, and
 * reports each outcome through small callback interfaces so the caller can fall back or continue.
 * Every public entry point checks its ad unit id from the config and calls hasInit, which lazily
 * creates and starts the SDK and returns false until the SDK reports it is initialized. Requests
 * made before that fail through their callback instead of waiting. Interstitial and app-open ads
 * are held in two fields between a request call and a show call. Show methods display only a ready
 * cached ad; otherwise they start a new load and report failure at once.
 */
package com.applovin.sdk

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.doOnLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.xbase64.encryptdecryptprivatemessage.R
import ads.AdCallback
import ads.AppOpenShowListener
import ads.ClosedCallback
import ads.InitListener
import ads.InterstitialShowListener
import ads.LoadCallback
import ads.NativeRequestListener
import base.StepCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppLovinAds(private val config: AppLovinCfg) {

    /**
     * Created on the first hasInit call and then kept; requestAppOpenAd passes it to MaxAppOpenAd.
     */
    private var appLovinSdk: AppLovinSdk? = null

    /**
     * Each field holds at most one ad of its kind, loaded or still loading. Request methods fill
     * it, show methods consume it, and an ad that is not ready is dropped before a new load.
     */
    private var maxInterstitialAd: MaxInterstitialAd? = null
    private var maxAppOpenAd: MaxAppOpenAd? = null

    private var hasInitialed = false

    /**
     * Returns true only when the SDK already reports isInitialized. The first call creates the
     * SDK, selects MAX mediation and starts initialization. It then falls through to the
     * isInitialized check, and if that is still false it starts initialization again and returns
     * false. An empty bannerId makes it return false before anything is created, which blocks
     * every ad type, not only banners.
     */
    private fun hasInit(activity: Activity): Boolean {

        if (config.bannerId.isEmpty()) {
            return false
        }

        if (appLovinSdk == null) {
            appLovinSdk = AppLovinSdk.getInstance(activity)
            appLovinSdk?.mediationProvider = AppLovinMediationProvider.MAX
            appLovinSdk?.initializeSdk { _ ->
                hasInitialed = true
            }
        }
        if (appLovinSdk != null) if (appLovinSdk?.isInitialized == false) {
            appLovinSdk?.initializeSdk { _ ->
                hasInitialed = true
            }
            return false
        }
        return true
    }

    /**
     * Calls onClosed on each failure path: SDK not ready, no id, load failure or display failure.
     * A successful load calls nothing. Existing views in the container are replaced only after the
     * banner has loaded.
     */
    fun bannerAds(activity: StepCallback, relativeLayout: RelativeLayout, bannerRequestListener: ClosedCallback) {

        if (!hasInit(activity)) {
            bannerRequestListener.onClosed()
            return
        }

        if (config.bannerId.isEmpty()) {
            bannerRequestListener.onClosed()
            return
        }

        val view = MaxAdView(config.bannerId, activity)
        view.setListener(object : MaxAdViewAdListener {
            override fun onAdLoaded(ad: MaxAd) {
                try {
                    // The banner gets a fixed height of 50 dp converted to pixels, so at density
                    // 3.0 it is 150 px. Its width wraps its content and it is centered
                    // horizontally.
                    val heightPx = if(activity != null ){
                        AppLovinSdkUtils.dpToPx(activity, 50)
                    } else {
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    }
                    if (activity != null) {
                        view.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, heightPx
                        ).apply { addRule(RelativeLayout.CENTER_HORIZONTAL) }
                    } else {
                        view.layoutParams = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                        ).apply { addRule(RelativeLayout.CENTER_HORIZONTAL) }
                    }
                    // Clearing first keeps a single banner in the container when bannerAds is
                    // called again. Auto refresh then reloads that banner in place.
                    relativeLayout.removeAllViews()
                    relativeLayout.addView(view)
                    view.startAutoRefresh()
                } catch (e: Exception) {

                }
            }

            override fun onAdDisplayed(ad: MaxAd) {}
            override fun onAdExpanded(ad: MaxAd) {
            }

            override fun onAdClicked(ad: MaxAd) {
            }

            override fun onAdCollapsed(ad: MaxAd) {
            }

            override fun onAdHidden(ad: MaxAd) {
            }

            override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                bannerRequestListener.onClosed()
            }

            override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                bannerRequestListener.onClosed()
            }
        })
        view.loadAd()

    }

    /**
     * Starts SDK initialization and completes regardless of whether initialization has finished by
     * the end of the wait. With an empty bannerId it skips the SDK entirely and completes
     * immediately.
     */
    fun initActivity(activity: StepCallback, initListener: InitListener? = null) {
        if (config.bannerId.isEmpty()) {
            initListener?.onComplete()
            return
        }
        hasInit(activity)

        // Notify the listener after a fixed five-second wait
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            initListener?.onComplete()
        }
    }

    /**
     * Calls loadNative whenever no ad can be shown, so the caller can fall back. Each call builds
     * its own binder, view and loader, so every reload from the click and expiry handlers creates
     * new objects.
     */
    fun nativeAds(activity: StepCallback, nativeAdLayout: RelativeLayout, nativeRequestListener: NativeRequestListener) {
        if (!hasInit(activity)) {
            nativeRequestListener.loadNative()
            return
        }

        if (config.nativeId.isEmpty()) {
            nativeRequestListener.loadNative()
            return
        }

        // Maps each native ad asset to a view id inside the applovin_native_medium layout.
        val binder = MaxNativeAdViewBinder.Builder(R.layout.applovin_native_medium).apply {
            setTitleTextViewId(R.id.applovin_title)
            setBodyTextViewId(R.id.applovin_body)
            setAdvertiserTextViewId(R.id.applovin_advertiser)
            setIconImageViewId(R.id.applovin_icon)
            setMediaContentViewGroupId(R.id.applovin_media)
            setOptionsContentViewGroupId(R.id.applovin_options)
            setCallToActionButtonId(R.id.applovin_cta)
        }.build()

        val nativeAdView = MaxNativeAdView(binder, activity)

        val nativeAdLoader = MaxNativeAdLoader(config.nativeId, activity)
        nativeAdLoader.setNativeAdListener(object : MaxNativeAdListener() {
            override fun onNativeAdLoaded(p0: MaxNativeAdView?, p1: MaxAd) {
                super.onNativeAdLoaded(p0, p1)
                p0?.let {
                    // Runs after the ad view has been laid out and copies its size onto the
                    // container, so a 360×300 px ad makes the container 360×300 px. The type check
                    // skips the resize when the container has no layout params.
                    it.doOnLayout {
                        val layoutParams = nativeAdLayout.layoutParams
                        if (layoutParams is ViewGroup.LayoutParams) {
                            layoutParams.width = it.width
                            layoutParams.height = it.height
                            nativeAdLayout.layoutParams = layoutParams
                        }

                    }
                    // The container is shown and cleared before the ad is added, so it holds only
                    // the newest native ad.
                    nativeAdLayout.visibility = View.VISIBLE
                    nativeAdLayout.removeAllViews()
                    nativeAdLayout.addView(it)
                } ?: run {
                    nativeRequestListener.loadNative()
                }
            }

            override fun onNativeAdLoadFailed(p0: String, p1: MaxError) {
                super.onNativeAdLoadFailed(p0, p1)
                nativeRequestListener.loadNative()
            }

            override fun onNativeAdClicked(p0: MaxAd) {
                super.onNativeAdClicked(p0)

                // After a click, this ad and its loader are released and a new native ad is loaded
                // into the same container, going through the same init and id checks.
                nativeAdLoader.destroy(p0)
                nativeAdLoader.destroy()
                nativeAds(activity, nativeAdLayout, nativeRequestListener)
            }

            override fun onNativeAdExpired(p0: MaxAd) {
                super.onNativeAdExpired(p0)

                // An expired ad is released and replaced the same way, by loading a new one into
                // the same container.
                nativeAdLoader.destroy(p0)
                nativeAdLoader.destroy()
                nativeAds(activity, nativeAdLayout, nativeRequestListener)
            }
        })
        nativeAdLoader.loadAd(nativeAdView)
    }

    /**
     * Calls onSuccess at once if a ready ad is cached, or after a new load completes. Calls
     * onFailure when the id is missing, the SDK is not ready or the load fails. A cached ad that
     * is not ready, for example one still loading, is discarded and a new one is created, so two
     * quick calls can each start a load.
     */
    fun requestAppOpenAd(activity: Activity, appOpenRequestListener: LoadCallback?) {
        if (config.appOpenId.isEmpty()) {
            appOpenRequestListener?.onFailure()
            return
        }
        if (!hasInit(activity)) {
            appOpenRequestListener?.onFailure()
            return
        }
        if (appLovinSdk == null) {
            appOpenRequestListener?.onFailure()
            return
        }
        if (maxAppOpenAd != null && maxAppOpenAd?.isReady != true) {
            maxAppOpenAd = null
        }
        if (maxAppOpenAd?.isReady == true) {
            appOpenRequestListener?.onSuccess()
            return
        }

        // The non-null assertion holds because the null check above has already returned in that
        // case.
        maxAppOpenAd = MaxAppOpenAd(config.appOpenId, appLovinSdk!!)
        // This listener only reports the load. showAppOpenAd later replaces it with one that
        // handles display failure.
        maxAppOpenAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(p0: MaxAd) {
                appOpenRequestListener?.onSuccess()
            }

            override fun onAdDisplayed(p0: MaxAd) {
            }

            override fun onAdClicked(p0: MaxAd) {
            }

            override fun onAdHidden(p0: MaxAd) {
            }

            override fun onAdLoadFailed(p0: String, p1: MaxError) {
                appOpenRequestListener?.onFailure()
            }

            override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
            }

        })

        maxAppOpenAd?.loadAd()

    }

    /**
     * Follows the same pattern as requestAppOpenAd for interstitials, except that a cached ad that
     * is not ready is overwritten by the new one without being cleared first. The listener is
     * optional because the show paths call this only to preload.
     */
    fun requestIntersAd(activity: StepCallback, interstitialRequestListener: AdCallback? = null) {
        if (config.interstitialId.isEmpty()) {
            interstitialRequestListener?.onFailure()
            return
        }
        if (!hasInit(activity)) {
            interstitialRequestListener?.onFailure()
            return
        }

        if (maxInterstitialAd?.isReady == true) {
            interstitialRequestListener?.onSuccess()
            return
        }

        // The interstitial is built from the activity rather than from the SDK instance.
        maxInterstitialAd = MaxInterstitialAd(config.interstitialId, activity)
        maxInterstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(p0: MaxAd) {
                interstitialRequestListener?.onSuccess()
            }

            override fun onAdDisplayed(p0: MaxAd) {
            }

            override fun onAdClicked(p0: MaxAd) {
            }

            override fun onAdHidden(p0: MaxAd) {
            }

            override fun onAdLoadFailed(p0: String, p1: MaxError) {
                interstitialRequestListener?.onFailure()
            }

            override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {

            }

        })
        maxInterstitialAd?.loadAd()
    }

    /**
     * Calls showAd on the listener in every case where no ad is displayed, so the caller's flow
     * goes on. When the cached ad is shown, showAd is called only if display fails.
     */
    fun showAppOpenAd(activity: Activity, appOpenShowListener: AppOpenShowListener?) {
        if (config.appOpenId.isEmpty()) {
            appOpenShowListener?.showAd()
            return
        }
        if (!hasInit(activity)) {
            appOpenShowListener?.showAd()
            return
        }
        if (appLovinSdk == null) {
            appOpenShowListener?.showAd()
            return
        }

        // With nothing cached, a load is started without a listener to serve a later call, and
        // this attempt ends at once.
        if (maxAppOpenAd == null) {
            requestAppOpenAd(activity, null)
            appOpenShowListener?.showAd()
            return
        }
        maxAppOpenAd?.let {
            // A non-ready ad is replaced by a fresh load, and this show attempt fails.
            if (!it.isReady) {
                maxAppOpenAd = null
                requestAppOpenAd(activity, null)
                appOpenShowListener?.showAd()
                return
            }

            // Replacing the request listener here means only a display failure reaches the caller
            // from this point on.
            it.setListener(object : MaxAdListener {
                override fun onAdLoaded(p0: MaxAd) {
                }

                override fun onAdDisplayed(p0: MaxAd) {
                }

                override fun onAdClicked(p0: MaxAd) {
                }

                override fun onAdHidden(p0: MaxAd) {
                }

                override fun onAdLoadFailed(p0: String, p1: MaxError) {
                }

                override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                    appOpenShowListener?.showAd()
                }
            })

            it.showAd()
        }
    }

    /**
     * Displays the cached interstitial if it is ready. Otherwise it starts a new load and reports
     * onShowFailed at once, so the caller never waits for a load here.
     */
    fun showIntersAd(activity: StepCallback, interstitialShowListener: InterstitialShowListener) {
        if (config.interstitialId.isEmpty()) {
            interstitialShowListener.onShowFailed()
            return
        }
        if (!hasInit(activity)) {
            interstitialShowListener.onShowFailed()
            return
        }
        if (maxInterstitialAd == null) {
            requestIntersAd(activity)
            interstitialShowListener.onShowFailed()
            return
        }

        if (maxInterstitialAd?.isReady == false) {
            maxInterstitialAd = null
            requestIntersAd(activity)
            interstitialShowListener.onShowFailed()

            return
        }

        // The show listener replaces the request listener. When the ad is hidden or fails to
        // display, the field is cleared and the next interstitial is requested before the caller
        // is told.
        maxInterstitialAd?.setListener(object : MaxAdListener {
            override fun onAdLoaded(p0: MaxAd) {
            }

            override fun onAdDisplayed(p0: MaxAd) {
            }

            override fun onAdClicked(p0: MaxAd) {
            }

            override fun onAdHidden(p0: MaxAd) {
                maxInterstitialAd = null
                // The preload is skipped when the activity is finishing or destroyed, so no new ad
                // is built on an activity that is going away.
                if (!activity.isFinishing && !activity.isDestroyed) {
                    requestIntersAd(activity)
                }
                interstitialShowListener.onClosed()
            }

            override fun onAdLoadFailed(p0: String, p1: MaxError) {
            }

            override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {
                maxInterstitialAd = null
                if (!activity.isFinishing && !activity.isDestroyed) {
                    requestIntersAd(activity)
                }
                interstitialShowListener.onShowFailed()
            }

        })

        maxInterstitialAd?.showAd()
    }

}
