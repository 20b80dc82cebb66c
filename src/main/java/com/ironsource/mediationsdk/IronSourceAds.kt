/*
 * Wraps the IronSource SDK behind the app's own callback types for a banner, SDK start-up and
 * interstitials. Every public method first checks that the configured app id is non-empty; if it
 * is empty, the method reports failure or completion right away. A banner is created into
 * bannerLayout, the only state this class keeps, and is moved into a caller-supplied
 * RelativeLayout once it loads. Interstitials go through requestIntersAd, which loads an ad and
 * reports readiness, and showIntersAd, which shows a ready ad and starts the next load after it
 * closes or fails. Both methods install a listener with setInterstitialListener, so whichever ran
 * last receives the SDK's interstitial events.
 */
package com.ironsource.mediationsdk

import ads.AdCallback
import ads.ClosedCallback
import ads.InitListener
import ads.InterstitialShowListener
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import com.ironsource.mediationsdk.sdk.InterstitialListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Of config, only ironsourceAppId is read; context is used only to fetch the advertiser id in
 * init.
 */
class IronSourceAds(val context: Context, private val config: IronSourceCfg) {

    /**
     * Null until the first bannerAds call, or when createBanner returns null; each call replaces
     * it.
     */
    private var bannerLayout: IronSourceBannerLayout? = null

    fun bannerAds(activity: Activity,
                  relativeLayout: RelativeLayout,
                  isRectangle: Boolean = false,
                  bannerRequestListener: ClosedCallback
    ) {
        // An empty app id means IronSource is not configured, so the caller gets onClosed and no
        // banner is created.
        if (config.ironsourceAppId.isEmpty()){
            bannerRequestListener.onClosed()
            return
        }
        try {
            // Destroying the previous banner first keeps at most one live layout per instance; a
            // layout already destroyed is skipped.
            if (bannerLayout != null && !bannerLayout!!.isDestroyed){
                IronSource.destroyBanner(bannerLayout)
            }
            bannerLayout = IronSource.createBanner(
                activity,
                if (isRectangle) ISBannerSize.RECTANGLE else ISBannerSize.BANNER
            )
            if (bannerLayout != null){
                bannerLayout?.bannerListener = object :BannerListener{
                    override fun onBannerAdLoaded() {
                        try {
                            // Rectangles resize the container to the banner's measured size. If
                            // the banner already has a valid layout, its size is read now.
                            // Otherwise a one-shot layout listener waits for the first layout pass
                            // and then removes itself, so later passes do not resize again.
                            if (isRectangle){
                                bannerLayout?.let {
                                    if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested){
                                        // Layout params are reassigned rather than only mutated,
                                        // so the container is asked to lay out again with the new
                                        // width and height.
                                        CoroutineScope(Dispatchers.Main).launch {
                                            relativeLayout.layoutParams?.let { params ->
                                                params.width = it.width
                                                params.height = it.height
                                                relativeLayout.layoutParams = params
                                            }
                                        }
                                    }else{
                                        it.addOnLayoutChangeListener(object :View.OnLayoutChangeListener{
                                            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                                view.removeOnLayoutChangeListener(this)
                                                CoroutineScope(Dispatchers.Main).launch {
                                                    relativeLayout.layoutParams?.let { params ->
                                                        params.width = view.width
                                                        params.height = view.height
                                                        relativeLayout.layoutParams = params
                                                    }
                                                }
                                            }
                                        })
                                    }
                                }
                                relativeLayout.visibility = View.VISIBLE
                            }else{
                                // Standard banners keep their wrap-content size, centred
                                // horizontally, and the container's own size is left unchanged.
                                bannerLayout!!.layoutParams = RelativeLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                                }
                            }
                            // Earlier children are removed so the container holds only the newly
                            // loaded banner.
                            relativeLayout.removeAllViews()
                            relativeLayout.addView(bannerLayout)
                        }catch (_ : Exception){}
                    }

                    override fun onBannerAdLoadFailed(error: IronSourceError?) {
                        // A failed load uses the same onClosed signal as a missing app id or a
                        // thrown exception.
                        bannerRequestListener.onClosed()
                    }

                    override fun onBannerAdClicked() {
                        // A click starts a fresh request with the same arguments, which destroys
                        // this layout and loads a replacement.
                        bannerAds(activity, relativeLayout, isRectangle, bannerRequestListener)
                    }

                    override fun onBannerAdScreenPresented() {

                    }

                    override fun onBannerAdScreenDismissed() {

                    }

                    override fun onBannerAdLeftApplication() {

                    }
                }
            }
            // Any exception thrown while creating, destroying or loading the banner ends in
            // onClosed.
            IronSource.loadBanner(bannerLayout)
        }catch (_ : Exception){
            bannerRequestListener.onClosed()
        }

    }

    /**
     * initListener completes from the SDK's init callback, or at once when no app id is set; with
     * a null activity the SDK is not started and the listener is not called.
     */
    fun init(activity : Activity? = null, initListener : InitListener? = null) {
        if (config.ironsourceAppId.isEmpty()){
            initListener?.onComplete()
            return
        }
        // The advertiser id is set as the user id before any init call.
        IronSource.setUserId(IronSource.getAdvertiserId(context))
        activity?.let {
            IronSource.init(it, config.ironsourceAppId, { initListener?.onComplete() })
        }
    }

    fun requestIntersAd(activity: Activity, adCallback : AdCallback? = null) {
        if (config.ironsourceAppId.isEmpty()){
            adCallback?.onFailure()
            return
        }
        try {
            // Init for the INTERSTITIAL unit runs on every request, and its exceptions are
            // ignored, so the readiness check and load still run.
            IronSource.init(activity, config.ironsourceAppId, IronSource.AD_UNIT.INTERSTITIAL)
        }catch (_ : Exception){}
        // An ad that is already loaded is reported as success without a new load.
        if (IronSource.isInterstitialReady()){
            adCallback?.onSuccess()
            return
        }
        // Only ready and load-failed events are forwarded; this listener replaces any listener set
        // by showIntersAd.
        IronSource.setInterstitialListener(object : InterstitialListener{
            override fun onInterstitialAdReady() {
                adCallback?.onSuccess()
            }

            override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
                adCallback?.onFailure()
            }

            override fun onInterstitialAdOpened() {

            }

            override fun onInterstitialAdShowSucceeded() {

            }

            override fun onInterstitialAdShowFailed(error: IronSourceError?) {

            }

            override fun onInterstitialAdClicked() {

            }

            override fun onInterstitialAdClosed() {

            }

        })
        IronSource.loadInterstitial()
    }

    fun showIntersAd(activity: Activity, interstitialShowListener: InterstitialShowListener) {
        if (config.ironsourceAppId.isEmpty()){
            interstitialShowListener.onShowFailed()
            return
        }
        // When no ad is ready, a load starts with no callback and the show is reported as failed
        // at once, so the caller can try again later.
        if (!IronSource.isInterstitialReady()){
            requestIntersAd(activity)
            interstitialShowListener.onShowFailed()
            return
        }
        // After a close or a failed show, the next ad is requested, but only while the activity is
        // neither finishing nor destroyed.
        IronSource.setInterstitialListener(object :InterstitialListener{
            override fun onInterstitialAdClosed() {
                interstitialShowListener.onClosed()
                if (!activity.isDestroyed && !activity.isFinishing){
                    requestIntersAd(activity)
                }
            }

            override fun onInterstitialAdReady() {

            }

            override fun onInterstitialAdLoadFailed(error: IronSourceError?) {

            }

            override fun onInterstitialAdOpened() {

            }

            override fun onInterstitialAdShowSucceeded() {

            }

            override fun onInterstitialAdShowFailed(error: IronSourceError?) {
                interstitialShowListener.onShowFailed()
                if (!activity.isDestroyed && !activity.isFinishing){
                    requestIntersAd(activity)
                }
            }

            override fun onInterstitialAdClicked() {

            }

        })
        IronSource.showInterstitial()
    }

}
