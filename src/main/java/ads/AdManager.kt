/*
 * Holds one client per ad network and routes app-open, banner, native and interstitial requests to
 * them. initSdks builds every client from the matching part of config. Most requests go to
 * admobAds; only a native request without a NativeAdView goes to applovinAds. When that client is
 * still null, or its call yields null, nothing is requested and initSdks runs instead, so the
 * caller has to ask again later. Each request passes a loader that holds this manager and the
 * caller's screen.
 */
package ads

import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import base.StepCallback
import com.applovin.sdk.AppLovinAds
import com.google.android.gms.ads.internal.GmsAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ironsource.mediationsdk.IronSourceAds
import com.unity3d.ads.UnityAd
import io.realm.internal.OsObject
import androidx.core.view.ViewCompat as LayoutChecks
import vungle.RealmSubscriber

class AdManager(val context: Context, val config: OsObject) {

    @JvmField
    var applovinAds: AppLovinAds? = null
    @JvmField
    var admobAds: GmsAd? = null
    @JvmField
    var ironSourceAds: IronSourceAds? = null
    @JvmField
    var vungleAds: RealmSubscriber? = null
    @JvmField
    var unityAds: UnityAd? = null

    /**
     * admobAds and applovinAds are only constructed, while the other three are also initialised.
     * Each call replaces the references to any clients created earlier.
     */
    fun initSdks() {
        admobAds = GmsAd(context, config.admob)
        applovinAds = AppLovinAds(config.applovin)
        RealmSubscriber(context, config.vungle).also { vungleAds = it }.initialize()
        IronSourceAds(context, config.ironSource).also { ironSourceAds = it }.init()
        UnityAd(context, config.unity).also { unityAds = it }.init()
    }

    fun loadAppOpenAd(activity: Activity) {
        admobAds?.requestAppOpenAd(AppOpenAdLoader(this, activity)) ?: initSdks()
    }

    fun showAppOpenAd(activity: Activity) {
        admobAds?.showAppOpenAd(activity, AppOpenAdLoader(this, activity)) ?: initSdks()
    }

    /**
     * If the container has not been laid out yet, or a layout is pending, no ad is requested now;
     * a BannerLayoutListener is attached to the container and the method returns.
     */
    fun loadBanner(activity: StepCallback, lyt_ads_container: RelativeLayout) {
        val isScreenLive = LayoutChecks.isLaidOut(lyt_ads_container) && !lyt_ads_container.isLayoutRequested
        if (!isScreenLive) {
            lyt_ads_container.addOnLayoutChangeListener(BannerLayoutListener(this, activity, lyt_ads_container))
            return
        }
        admobAds?.bannerAds(activity, lyt_ads_container, BannerLoader(this, activity, lyt_ads_container, 1)) ?: initSdks()
    }

    /**
     * A non-null admobNativeAdView selects admobAds with loader flag 1 and returns at once.
     * Otherwise applovinAds gets the request with flag 0 and no view.
     */
    fun loadNativeAd(activity: StepCallback, lyt_ads_container: RelativeLayout, admobNativeAdView: NativeAdView?) {
        admobNativeAdView?.let {
            admobAds?.nativeAds(activity, lyt_ads_container, it, NativeLoader(this, activity, lyt_ads_container, 1)) ?: initSdks()
            return
        }
        applovinAds?.nativeAds(activity, lyt_ads_container, NativeLoader(this, activity, lyt_ads_container, 0)) ?: initSdks()
    }

    fun showInterstitial(activity: StepCallback, finishActivity: DoneCallback) {
        // Picks a random value in 1..randomFinish; the result is not used
        (1..config.randomFinish).toList().random()

        val admob = admobAds
        if (admob != null) {
            admob.showIntersAd(activity, InterstitialShower(finishActivity, this, activity, 2))
        } else {
            initSdks()
            finishActivity.onDone()
        }
    }

    companion object {
        @JvmStatic
        fun requestInterstitial(adManager: AdManager, activity: StepCallback) {
            val admob = adManager.admobAds
            if (admob != null) {
                admob.requestIntersAd(InterstitialLoader(adManager, activity, 1))
            } else {
                adManager.initSdks()
            }
        }
    }
}
