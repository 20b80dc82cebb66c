/*
 * Wraps the Unity Ads SDK behind the app's callbacks for banners, SDK start-up and interstitials.
 * Banner and interstitial calls check their configured id and then check that the SDK is
 * initialized. When the SDK is not initialized, they call init() and report failure at once,
 * leaving any retry to the caller. Interstitial readiness is tracked locally in
 * unityInterstitialAdsReady: a successful load of the configured placement sets it, and it is
 * cleared when a show completes or fails, after which a fresh load starts. hasInitialed records
 * that the SDK's init callback has fired, successfully or not, and lets init(InitListener)
 * complete without waiting.
 */
package com.unity3d.ads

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
import com.unity3d.ads.metadata.MetaData
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnityAd(private val context: Context, private val config: UnityAdsConf) {

    /**
     * Set only by a load reported for the configured interstitial placement; cleared after each
     * show outcome.
     */
    private var unityInterstitialAdsReady : Boolean = false
    /**
     * Becomes true when the SDK's initialization callback fires, whether it reports completion or
     * failure.
     */
    private var hasInitialed = false

    fun bannerAds(activity: Activity,
                relativeLayout: RelativeLayout,
                isMrec : Boolean,
                bannerRequestListener: ClosedCallback? = null
    ) {
        if (config.unityBannerId.isEmpty()){
            bannerRequestListener?.onClosed()
            return
        }
        // An uninitialized SDK cannot load a banner, so init() is started and the caller gets
        // onClosed now instead of a later retry.
        if (!UnityAds.isInitialized()){
            init()
            bannerRequestListener?.onClosed()
            return
        }
        // Both layouts request getDynamicSize for the activity; isMrec only changes how the
        // container is sized afterwards.
        val bannerView = BannerView(activity, config.unityBannerId, UnityBannerSize.getDynamicSize(activity))
        bannerView.listener = object : BannerView.IListener{

            override fun onBannerLoaded(loadedView: BannerView?) {
                try {
                    // For MREC the container takes the loaded view's size, either at once if it is
                    // already laid out or after its first layout pass through a listener that
                    // removes itself.
                    if (isMrec){
                        loadedView?.let {
                            if (ViewCompat.isLaidOut(it) && !it.isLayoutRequested){
                                CoroutineScope(Dispatchers.Main).launch {
                                    relativeLayout.layoutParams?.let { v ->
                                        v.width = it.width
                                        v.height = it.height
                                        relativeLayout.layoutParams = v
                                    }
                                }
                            }else{
                                it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                        view.removeOnLayoutChangeListener(this)
                                        CoroutineScope(Dispatchers.Main).launch {
                                            relativeLayout.layoutParams?.let { v ->
                                                v.width = it.width
                                                v.height = it.height
                                                relativeLayout.layoutParams = v
                                            }
                                        }
                                    }
                                })
                            }
                        }
                        relativeLayout.visibility = View.VISIBLE
                    }else{
                        // If loadedView is null, this assertion throws, the catch swallows the
                        // exception, and the container is left unchanged.
                        loadedView!!.layoutParams = RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                            addRule(RelativeLayout.CENTER_HORIZONTAL)
                        }
                    }
                    // Clears (and releases) any previous banner before adding the loaded one.
                    (relativeLayout.getChildAt(0) as? BannerView)?.takeIf { it !== loadedView }?.destroy()
                    relativeLayout.removeAllViews()
                    relativeLayout.addView(loadedView)
                }catch (_ : Exception){}
            }

            override fun onBannerFailedToLoad(view: BannerView?, errorInfo: BannerErrorInfo?) {
                // A load failure is reported as closed, and no retry is made here.
                bannerRequestListener?.onClosed()
            }

            override fun onBannerClick(view: BannerView?) {
                // A click builds and loads a new BannerView with the same arguments; when it
                // loads, the old view is destroyed as it is swapped out of the container.
                bannerAds(activity, relativeLayout, isMrec, bannerRequestListener)
            }

            override fun onBannerLeftApplication(view: BannerView?) {

            }

        }
        // Results arrive only through the listener above; nothing is added to the container until
        // onBannerLoaded.
        bannerView.load()
    }

    fun init() {
        if (config.unityAppId.isEmpty()){
            return
        }
        // The metadata is written and committed before initialize is called.
        val mediationMetaData = MetaData(context)
        mediationMetaData["user.nonbehavioral"] = false
        mediationMetaData.commit()
        // The false argument is the SDK's test-mode flag.
        UnityAds.initialize(
            context, config.unityAppId, false, object : IUnityAdsInitializationListener {
                override fun onInitializationComplete() {
                    hasInitialed = true
                }

                override fun onInitializationFailed(
                    error: UnityAds.UnityAdsInitializationError?,
                    message: String?
                ) {
                    // Failure also sets the flag, so init(InitListener) stops waiting after a
                    // failed start as well.
                    hasInitialed = true
                }
            }
        )
    }

    fun requestIntersAd(adCallback : AdCallback? = null) {
        if (config.unityInterstitialId.isEmpty()){
            adCallback?.onFailure()
            return
        }
        if (!UnityAds.isInitialized()){
            init()
            adCallback?.onFailure()
            return
        }
        // A cached ready flag skips the load and reports success at once.
        if (unityInterstitialAdsReady){
            adCallback?.onSuccess()
            return
        }
        UnityAds.load(config.unityInterstitialId, object :IUnityAdsLoadListener{
            override fun onUnityAdsAdLoaded(placementId: String?) {
                // Only a load for the configured placement marks readiness; a load reported under
                // any other id, or with none, counts as failure.
                if (placementId != null && placementId == config.unityInterstitialId){
                    unityInterstitialAdsReady = true
                    adCallback?.onSuccess()
                }else{
                    adCallback?.onFailure()
                }
            }

            override fun onUnityAdsFailedToLoad(
                placementId: String?,
                error: UnityAds.UnityAdsLoadError?,
                message: String?
            ) {
                adCallback?.onFailure()
            }
        })
    }

    fun showIntersAd(activity: Activity, interstitialShowListener: InterstitialShowListener) {
        if (config.unityInterstitialId.isEmpty()){
            interstitialShowListener.onShowFailed()
            return
        }
        if (!UnityAds.isInitialized()){
            init()
            interstitialShowListener.onShowFailed()
            return
        }
        // With nothing loaded, a load is started with no callback and the show is reported as
        // failed immediately.
        if (!unityInterstitialAdsReady){
            unityInterstitialAdsReady = false
            requestIntersAd()
            interstitialShowListener.onShowFailed()
            return
        }
        // Completion and failure both clear the ready flag and request the next ad before
        // reporting to the caller. A completed show is reported as closed whatever its completion
        // state.
        UnityAds.show(activity, config.unityInterstitialId, object :IUnityAdsShowListener{
            override fun onUnityAdsShowFailure(
                placementId: String?,
                error: UnityAds.UnityAdsShowError?,
                message: String?
            ) {
                unityInterstitialAdsReady = false
                requestIntersAd()
                interstitialShowListener.onShowFailed()
            }

            override fun onUnityAdsShowStart(placementId: String?) {
            }

            override fun onUnityAdsShowClick(placementId: String?) {

            }

            override fun onUnityAdsShowComplete(
                placementId: String?,
                state: UnityAds.UnityAdsShowCompletionState?
            ) {
                unityInterstitialAdsReady = false
                requestIntersAd()
                interstitialShowListener.onClosed()
            }

        })
    }

    /**
     * Completes at once when no app id is set, the SDK is already initialized, or the init
     * callback has already fired. Otherwise it does not start initialization itself: it waits a
     * fixed 5000 ms on the main dispatcher and then completes regardless of the outcome.
     */
    fun init(initListener : InitListener) {
        if (config.unityAppId.isEmpty()) {
            initListener.onComplete()
            return
        }
        if (UnityAds.isInitialized()) {
            initListener.onComplete()
            return
        }
        if (hasInitialed){
            initListener.onComplete()
            return
        }
        CoroutineScope(Dispatchers.Main).launch {
            delay(5000)
            initListener.onComplete()
        }
    }

}
