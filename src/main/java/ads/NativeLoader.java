/*
 * Loads a native ad into a layout, then falls back into the banner chain. Any mode other than 0
 * asks AppLovin for a native ad with a mode 0 NativeLoader as the listener. Mode 0 asks Vungle to
 * load into the layout with the flag true and a BannerLoader of mode 5. That loader continues
 * through BannerLoader's IronSource and Unity steps. A null network calls initSdks and stops the
 * chain.
 */
package ads;

import android.widget.RelativeLayout;

import com.applovin.sdk.AppLovinAds;

import base.StepCallback;

import kotlin.Unit;

import vungle.RealmSubscriber;

public final class NativeLoader implements NativeRequestListener {

    public final int mode;
    public final AdManager ads;
    public final StepCallback activity;
    public final RelativeLayout layout;

    public NativeLoader(AdManager ads2, StepCallback activity2, RelativeLayout layout2, int mode) {
        this.mode = mode;
        this.ads = ads2;
        this.activity = activity2;
        this.layout = layout2;
    }

    public final void loadNative() {
        // Only records whether a request was made; it becomes null when the needed network field
        // is missing.
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        RelativeLayout layout2 = this.layout;
        StepCallback activity2 = this.activity;
        AdManager ads2 = this.ads;
        switch (mode) {
            default: {
                AppLovinAds appLovinAds = ads2.applovinAds;
                if (appLovinAds != null) {
                    appLovinAds.nativeAds(activity2, layout2, new NativeLoader(ads2, activity2, layout2, 0));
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
            case 0: {
                RealmSubscriber realmSubscriber = ads2.vungleAds;
                if (realmSubscriber != null) {
                    realmSubscriber.loadAd(layout2, true, new BannerLoader(ads2, activity2, layout2, 5));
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
