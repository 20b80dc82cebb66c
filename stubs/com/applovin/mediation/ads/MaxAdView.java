// Stand-in for the AppLovin MAX SDK; not the real SDK. The SDK never initialises here (no network).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;

public class MaxAdView extends RelativeLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** No network: the load fails. */
    public void loadAd() {
        listener.onAdLoadFailed(adUnitId, new MaxError() {});
    }

    public void startAutoRefresh() {
    }
}
