/*
 * Runs a fallback chain of banner requests across the ad networks held by an AdManager. Each
 * instance keeps a mode, and when onClosed fires it asks that mode's network for a banner, passing
 * a new BannerLoader with the next mode as the callback. Starting at mode 1 the order is AppLovin,
 * Vungle (mode 0), IronSource (mode 4) and then Unity (mode 2). Mode 5 and any other unlisted
 * value run IronSource and then Unity (mode 3), with the flag set to true. If the network field
 * for the current step is null, initSdks is called and the chain stops.
 */
package ads;

import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinAds;
import com.ironsource.mediationsdk.IronSourceAds;
import com.unity3d.ads.UnityAd;

import base.StepCallback;

import kotlin.Unit;

import vungle.RealmSubscriber;

public final class BannerLoader implements ClosedCallback {

    /**
     * Chooses the network tried in onClosed; 1, 0, 4 and 2 form one chain, and 5, others and 3
     * form the second.
     */
    public final int mode;
    public final AdManager ads;
    public final StepCallback activity;
    public final RelativeLayout layout;

    public BannerLoader(AdManager ads2, StepCallback activity2, RelativeLayout layout2, int mode) {
        this.mode = mode;
        this.ads = ads2;
        this.activity = activity2;
        this.layout = layout2;
    }

    @Override
    public final void onClosed() {
        // Used as a marker: it ends up null only when the network field was missing and no request
        // was made.
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        RelativeLayout layout2 = this.layout;
        StepCallback activity2 = this.activity;
        AdManager ads2 = this.ads;
        switch (mode) {
            case 1: {
                AppLovinAds appLovinAds = ads2.applovinAds;
                if (appLovinAds != null) {
                    appLovinAds.bannerAds(activity2, layout2, new BannerLoader(ads2, activity2, layout2, 0));
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    // No banner is requested in this step; initSdks is called instead and no
                    // further BannerLoader is created.
                    ads2.initSdks();
                    return;
                }
                return;
            }
            case 2: {
                UnityAd unityAd = ads2.unityAds;
                if (unityAd != null) {
                    // The callback is an EncoderConfig rather than a BannerLoader, so the first
                    // chain ends here.
                    unityAd.bannerAds(activity2, layout2, false, new EncoderConfig(0));
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ads2.initSdks();
                    return;
                }
                return;
            }
            case 3: {
                UnityAd unityAd2 = ads2.unityAds;
                if (unityAd2 != null) {
                    // End of the second chain, with the flag true and EncoderConfig(1) as the
                    // final callback.
                    unityAd2.bannerAds(activity2, layout2, true, new EncoderConfig(1));
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ads2.initSdks();
                    return;
                }
                return;
            }
            case 4: {
                IronSourceAds ironSourceAds = ads2.ironSourceAds;
                if (ironSourceAds != null) {
                    ironSourceAds.bannerAds(activity2, layout2, false, new BannerLoader(ads2, activity2, layout2, 2));
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ads2.initSdks();
                    return;
                }
                return;
            }
            // Reached for mode 5, which NativeLoader passes after Vungle, and for any other
            // unlisted value.
            default: {
                IronSourceAds ironSourceAds2 = ads2.ironSourceAds;
                if (ironSourceAds2 != null) {
                    ironSourceAds2.bannerAds(activity2, layout2, true, new BannerLoader(ads2, activity2, layout2, 3));
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ads2.initSdks();
                    return;
                }
                return;
            }
            // The Vungle step of the first chain loads into the layout with false, whereas
            // NativeLoader's Vungle step passes true.
            case 0: {
                RealmSubscriber realmSubscriber = ads2.vungleAds;
                if (realmSubscriber != null) {
                    realmSubscriber.loadAd(layout2, false, new BannerLoader(ads2, activity2, layout2, 4));
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    ads2.initSdks();
                    return;
                }
                return;
            }
        }
    }
}
