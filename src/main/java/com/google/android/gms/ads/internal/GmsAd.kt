/*
 * Loads and shows AdMob banner, native, interstitial and app-open ads, and each step reports to a
 * listener so the caller can try another network when one fails. Interstitial and app-open ads are
 * cached one at a time in two fields. A request fills the slot, a show empties it before showing,
 * and a dismissal or a failed show starts the next load. A request that finds the slot full
 * reports success at once without loading. The slots are plain fields with no locking.
 */
package com.google.android.gms.ads.internal

import ads.AdCallback
import ads.AppOpenShowListener
import ads.ClosedCallback
import ads.InterstitialShowListener
import ads.LoadCallback
import ads.NativeRequestListener
import android.app.Activity
import android.content.Context
import android.widget.RelativeLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Wrapper around the AdMob calls. An empty id turns that ad type into an immediate failure
 * callback, so the caller moves on to the next network at once.
 */
class GmsAd(private val context: Context, private val config: AdmobCfg) {

    /**
     * Holds at most one loaded interstitial; null means none is ready or the last one was taken
     * for showing.
     */
    private var interstitialAd: InterstitialAd? = null
    private var appOpenAd: AppOpenAd? = null

    fun bannerAds(activity: Activity, relativeLayout: RelativeLayout, bannerRequestListener: ClosedCallback) {
        if (config.bannerId.isEmpty()) {
            bannerRequestListener.onClosed()
            return
        }
        val view = AdView(activity)
        view.setAdSize(AdSize.BANNER)
        view.adUnitId = config.bannerId
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Old children are removed first, so a reload replaces the previous banner instead
                // of stacking a second view.
                relativeLayout.removeAllViews()
                relativeLayout.addView(view)
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                // A failed load leaves the container as it was and reaches the caller through
                // onClosed, the same call an empty id makes.
                bannerRequestListener.onClosed()
            }
        }
        view.loadAd(AdRequest.Builder().build())
    }

    fun nativeAds(activity: Activity, nativeAdLayout: RelativeLayout, nativeAdView: NativeAdView, nativeRequestListener: NativeRequestListener) {
        if (config.nativeId.isEmpty()) {
            nativeRequestListener.loadNative()
            return
        }
        AdLoader.Builder(activity, config.nativeId)
            .forNativeAd { nativeAd ->
                nativeAdView.setNativeAd(nativeAd)
                nativeAdLayout.removeAllViews()
                nativeAdLayout.addView(nativeAdView)
            }
            .withAdListener(object : AdListener() {
                // Only failure is forwarded; a loaded native ad gives the listener no call.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    nativeRequestListener.loadNative()
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Works as a preload: with an ad already cached it reports success without a new request.
     * Calls made while a load is still running each start another load, because the slot stays
     * null until one finishes.
     */
    fun requestIntersAd(adCallback: AdCallback? = null) {
        if (config.interstitialId.isEmpty()) {
            adCallback?.onFailure()
            return
        }
        if (interstitialAd != null) {
            adCallback?.onSuccess()
            return
        }
        InterstitialAd.load(context, config.interstitialId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                // A load that finishes later overwrites the slot, so only the newest ad is kept.
                interstitialAd = ad
                adCallback?.onSuccess()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                adCallback?.onFailure()
            }
        })
    }

    fun showIntersAd(activity: Activity, interstitialShowListener: InterstitialShowListener) {
        if (config.interstitialId.isEmpty()) {
            interstitialShowListener.onShowFailed()
            return
        }
        // With nothing loaded, a load starts for next time and this attempt fails.
        val ad = interstitialAd
        if (ad == null) {
            requestIntersAd()
            interstitialShowListener.onShowFailed()
            return
        }
        // An ad is shown once; the next one is loaded when this one goes away.
        interstitialAd = null
        // The callback is set before show so that both outcomes are caught, and each outcome
        // starts a reload so that the next show may find an ad ready.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                requestIntersAd()
                interstitialShowListener.onClosed()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                requestIntersAd()
                // A failed show reaches the caller as onShowFailed, just like an empty slot, so
                // the caller can move on to the next network for this attempt.
                interstitialShowListener.onShowFailed()
            }
        }
        ad.show(activity)
    }

    fun requestAppOpenAd(appOpenRequestListener: LoadCallback?) {
        if (config.appOpenId.isEmpty()) {
            appOpenRequestListener?.onFailure()
            return
        }
        if (appOpenAd != null) {
            appOpenRequestListener?.onSuccess()
            return
        }
        AppOpenAd.load(context, config.appOpenId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                appOpenRequestListener?.onSuccess()
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                appOpenRequestListener?.onFailure()
            }
        })
    }

    /**
     * Here showAd is the failure signal. It fires when the id is empty, when nothing is cached and
     * when the show fails, but never after a dismissal.
     */
    fun showAppOpenAd(activity: Activity, appOpenShowListener: AppOpenShowListener) {
        if (config.appOpenId.isEmpty()) {
            appOpenShowListener.showAd()
            return
        }
        val ad = appOpenAd
        if (ad == null) {
            requestAppOpenAd(null)
            appOpenShowListener.showAd()
            return
        }
        // The slot is cleared before showing, as with interstitials, so the same app-open ad is
        // never shown twice.
        appOpenAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // A dismissal only reloads and does not call the listener, so after a successful
                // show the caller gets no showAd.
                requestAppOpenAd(null)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                requestAppOpenAd(null)
                appOpenShowListener.showAd()
            }
        }
        ad.show(activity)
    }
}
