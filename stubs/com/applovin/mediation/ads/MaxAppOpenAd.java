// Stand-in for the AppLovin MAX SDK; not the real SDK. The SDK never initialises here (no network).
package com.applovin.mediation.ads;

import com.applovin.sdk.AppLovinSdk;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, AppLovinSdk sdk) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return false;
    }

    /** No network: the load fails. */
    public void loadAd() {
        listener.onAdLoadFailed(adUnitId, new MaxError() {});
    }

    /** Nothing is loaded, so there is nothing to show. */
    public void showAd() {
        listener.onAdDisplayFailed(new MaxAd() {}, new MaxError() {});
    }
}
