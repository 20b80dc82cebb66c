/*
 * Waits for the host view's first layout pass, then detaches itself so later passes do nothing. It
 * asks the AdMob instance held by AdManager to load banners into the given layout, passing the
 * step callback and a BannerLoader built from the same manager, callback and layout. If AdMob is
 * not available yet, it calls initSdks instead.
 */
package ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.GmsAd;

import base.StepCallback;

import kotlin.Unit;

public final class BannerLayoutListener implements View.OnLayoutChangeListener {
    public final AdManager adManager;
    public final StepCallback listener;
    public final RelativeLayout layout;

    public BannerLayoutListener(AdManager adManager, StepCallback listener, RelativeLayout layout) {
        this.adManager = adManager;
        this.listener = listener;
        this.layout = layout;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only the first layout pass is needed to place the banner
        view.removeOnLayoutChangeListener(this);
        AdManager adManager = this.adManager;
        GmsAd gmsAd = adManager.admobAds;
        Unit result;
        if (gmsAd != null) {
            StepCallback listener = this.listener;
            RelativeLayout layout = this.layout;
            gmsAd.bannerAds(listener, layout, new BannerLoader(adManager, listener, layout, 1));
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // A null result means admobAds was null, so no banner request was made.
        if (result == null) {
            adManager.initSdks();
        }
    }
}
