/*
 * Starts Unity initialization, either directly or when another init finishes through onComplete,
 * wrapping callback in an InitForwarder. If unityAds is null nothing happens, and callback is not
 * invoked here.
 */
package ads;

import com.unity3d.ads.UnityAd;

public final class UnityInitializer implements InitListener {
    public final AdManager adManager;
    public final InitListener callback;

    public UnityInitializer(AdManager adManager, InitListener callback) {
        this.adManager = adManager;
        this.callback = callback;
    }

    @Override
    public final void onComplete() {
        initialize();
    }

    public final void initialize() {
        UnityAd unityAd = adManager.unityAds;
        if (unityAd != null) {
            unityAd.init(new InitForwarder(callback, 1));
        }
    }
}
