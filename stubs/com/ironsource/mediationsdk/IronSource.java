// Stand-in for the IronSource SDK; not the real SDK. With no network nothing loads.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Loads always fail, banners and interstitials with code 520 and showInterstitial with 509. The
 * interstitial is never ready and getAdvertiserId gives null, unlike the real SDK.
 */
public final class IronSource {
    public enum AD_UNIT { INTERSTITIAL }

    private static InterstitialListener interstitialListener;

    public static void setUserId(String userId) {
    }

    /** No advertising id service here. */
    public static String getAdvertiserId(Context context) {
        return null;
    }

    /** The init attempt ends at once: with no network nothing more can happen. */
    public static void init(Activity activity, String appKey, InitializationListener listener) {
        listener.onInitializationComplete();
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
    }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void destroyBanner(IronSourceBannerLayout banner) {
        banner.destroyed = true;
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        Log.w("IronSource", "banner load failed: no network");
        banner.getBannerListener().onBannerAdLoadFailed(new IronSourceError(520, "No internet connection"));
    }

    public static boolean isInterstitialReady() {
        return false;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        Log.w("IronSource", "interstitial load failed: no network");
        interstitialListener.onInterstitialAdLoadFailed(new IronSourceError(520, "No internet connection"));
    }

    public static void showInterstitial() {
        interstitialListener.onInterstitialAdShowFailed(new IronSourceError(509, "No ads to show"));
    }
}
