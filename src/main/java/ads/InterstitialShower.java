/*
 * Shows an interstitial by trying networks in turn, then calls the DoneCallback when the ad closes
 * or no network is left. onShowFailed retries through showInterstitial with this instance's mode,
 * and onClosed goes to notifyDismissed. Mode 2 tries AppLovin with a mode 0 shower, and mode 0
 * tries Vungle with a mode 3 shower. Mode 3 or any other value tries IronSource with a mode 1
 * shower, and mode 1 tries Unity with a CallbackForwarder around the callback. A null network
 * field calls initSdks and then calls the callback at once.
 */
package ads;

import android.os.Build;

import com.applovin.sdk.AppLovinAds;
import com.ironsource.mediationsdk.IronSourceAds;
import com.unity3d.ads.UnityAd;
import com.vungle.warren.Vungle;
import com.vungle.warren.utility.VungleConfig;

import base.StepCallback;

import kotlin.jvm.internal.Intrinsics;

import vungle.RealmSubscriber;

public final class InterstitialShower implements InterstitialShowListener {

    public final int mode;
    /**
     * May be null; every use checks it before calling onDone.
     */
    public final DoneCallback callback;
    public final AdManager ads;
    public final StepCallback activity;

    public InterstitialShower(DoneCallback callback2, AdManager ads2, StepCallback activity2, int mode) {
        this.mode = mode;
        this.callback = callback2;
        this.ads = ads2;
        this.activity = activity2;
    }

    @Override
    public final void onShowFailed() {
        showInterstitial();
    }

    public final void showInterstitial() {
        int mode = this.mode;
        // Empty-id flag for Vungle: it starts at 1 and becomes 0 when the interstitial id is
        // non-empty.
        int i = 1;
        StepCallback activity2 = this.activity;
        DoneCallback callback2 = this.callback;
        AdManager ads2 = this.ads;
        switch (mode) {
            case 2: {
                AppLovinAds appLovinAds = ads2.applovinAds;
                if (appLovinAds != null) {
                    appLovinAds.showIntersAd(activity2, new InterstitialShower(callback2, ads2, activity2, 0));
                    return;
                }
                ads2.initSdks();
                if (callback2 != null) {
                    callback2.onDone();
                    return;
                }
                return;
            }
            default: {
                IronSourceAds ironSourceAds = ads2.ironSourceAds;
                if (ironSourceAds != null) {
                    ironSourceAds.showIntersAd(activity2, new InterstitialShower(callback2, ads2, activity2, 1));
                    return;
                }
                ads2.initSdks();
                if (callback2 != null) {
                    callback2.onDone();
                    return;
                }
                return;
            }
            case 1: {
                UnityAd unityAd = ads2.unityAds;
                if (unityAd != null) {
                    unityAd.showIntersAd(activity2, new CallbackForwarder(callback2));
                    return;
                }
                ads2.initSdks();
                if (callback2 != null) {
                    callback2.onDone();
                    return;
                }
                return;
            }
            case 0: {
                RealmSubscriber realmSubscriber = ads2.vungleAds;
                if (realmSubscriber != null) {
                    InterstitialShower interstitialShower = new InterstitialShower(callback2, ads2, activity2, 3);
                    Intrinsics.checkNotNullParameter(activity2, "activity");
                    // On API level 21 and below Vungle is skipped, and the mode 3 shower's
                    // notifyDismissed calls the callback directly.
                    if (Build.VERSION.SDK_INT <= 21) {
                        interstitialShower.notifyDismissed();
                        return;
                    }
                    VungleConfig cfg = (VungleConfig) realmSubscriber.config;
                    if (!(cfg.getVungleInterstitialId().length() == 0)) {
                        i = 0;
                    }
                    // With an empty interstitial id, the attempt goes straight to IronSource
                    // through the mode 3 shower.
                    if (i != 0) {
                        interstitialShower.showInterstitial();
                    } else if (!Vungle.isInitialized()) {
                        // initialize is called, then this attempt moves on to IronSource without
                        // playing a Vungle ad.
                        realmSubscriber.initialize();
                        interstitialShower.showInterstitial();
                    } else if (!Vungle.canPlayAd(cfg.getVungleInterstitialId())) {
                        // No ad is ready, so IronSource is tried, and a Vungle interstitial load
                        // is requested with no listener.
                        interstitialShower.showInterstitial();
                        realmSubscriber.loadInterstitial(null);
                    } else {
                        // This is the only path where Vungle plays; VunglePlayCallback receives
                        // the mode 3 shower, the realm subscriber and the activity.
                        Vungle.playAd(cfg.getVungleInterstitialId(), null, new VunglePlayCallback(interstitialShower, realmSubscriber, activity2));
                    }
                } else {
                    ads2.initSdks();
                    if (callback2 != null) {
                        callback2.onDone();
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onClosed() {
        notifyDismissed();
    }

    public final void notifyDismissed() {
        int mode = this.mode;
        DoneCallback callback2 = this.callback;
        // The mode makes no difference here; every branch only forwards to onDone when a callback
        // is present.
        switch (mode) {
            case 0:
                if (callback2 != null) {
                    callback2.onDone();
                    return;
                }
                return;
            case 1:
                if (callback2 != null) {
                    callback2.onDone();
                    return;
                }
                return;
            case 2:
                if (callback2 != null) {
                    callback2.onDone();
                    return;
                }
                return;
            default:
                if (callback2 != null) {
                    callback2.onDone();
                    return;
                }
                return;
        }
    }
}
