/*
 * After a failed load, requests another interstitial from the manager's Unity instance with a
 * listener that ignores the outcome. Without that instance it runs initSdks instead. Success is
 * ignored.
 */
package ads;

import com.unity3d.ads.UnityAd;

public final class InterstitialLoader2 implements AdCallback {
    public final AdManager adManager;

    public InterstitialLoader2(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure() {
        AdManager adManager = this.adManager;
        UnityAd unityAd = adManager.unityAds;
        if (unityAd != null) {
            unityAd.requestIntersAd(new NoOpInterstitialListener());
        } else {
            adManager.initSdks();
        }
    }
}
