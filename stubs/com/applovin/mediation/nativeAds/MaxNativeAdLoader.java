// Stand-in for the AppLovin MAX SDK; not the real SDK. The SDK never initialises here (no network).
package com.applovin.mediation.nativeAds;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /** No network: the load fails. */
    public void loadAd(MaxNativeAdView nativeAdView) {
        listener.onNativeAdLoadFailed(adUnitId, new MaxError() {});
    }

    /** Nothing was loaded, so there is no ad to release. */
    public void destroy(MaxAd nativeAd) {
    }

    public void destroy() {
    }
}
