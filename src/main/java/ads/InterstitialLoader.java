/*
 * Preloads interstitial ads across networks, moving on only when the current network fails.
 * onSuccess does nothing, so a successful load ends the chain. onFailure asks the network for this
 * mode, passing a new loader with the next mode. Starting from mode 1 the order is AppLovin,
 * Vungle (mode 0), then IronSource (mode 2), whose listener is an InterstitialLoader2. A null
 * network field calls initSdks and ends the chain.
 */
package ads;

import com.applovin.sdk.AppLovinAds;
import com.ironsource.mediationsdk.IronSourceAds;

import base.StepCallback;

import vungle.RealmSubscriber;

public final class InterstitialLoader implements AdCallback {

    public final int mode;
    public final AdManager ads;
    public final StepCallback activity;

    @Override
    public final void onSuccess() {}

    public InterstitialLoader(AdManager ads2, StepCallback activity2, int mode) {
        this.mode = mode;
        this.ads = ads2;
        this.activity = activity2;
    }

    @Override
    public final void onFailure() {
        int mode = this.mode;
        StepCallback activity2 = this.activity;
        AdManager ads2 = this.ads;
        switch (mode) {
            case 1: {
                AppLovinAds appLovinAds = ads2.applovinAds;
                if (appLovinAds != null) {
                    appLovinAds.requestIntersAd(activity2, new InterstitialLoader(ads2, activity2, 0));
                    return;
                } else {
                    ads2.initSdks();
                    return;
                }
            }
            default: {
                IronSourceAds ironSourceAds = ads2.ironSourceAds;
                if (ironSourceAds != null) {
                    ironSourceAds.requestIntersAd(activity2, new InterstitialLoader2(ads2));
                    return;
                } else {
                    ads2.initSdks();
                    return;
                }
            }
            case 0: {
                RealmSubscriber realmSubscriber = ads2.vungleAds;
                if (realmSubscriber != null) {
                    // The mode 2 loader takes the default IronSource branch if this Vungle load
                    // fails.
                    realmSubscriber.loadInterstitial(new InterstitialLoader(ads2, activity2, 2));
                    return;
                } else {
                    ads2.initSdks();
                    return;
                }
            }
        }
    }
}
