package ads;

import base.StepCallback;

import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import vungle.RealmSubscriber;

/**
 * Play callback of the Vungle interstitial. A failed play moves the show chain on to the next
 * network; a finished ad ends it. Either way the next ad is loaded while the screen is still usable.
 */
public final class VunglePlayCallback implements PlayAdCallback {
    public final InterstitialShower shower;
    public final RealmSubscriber vungle;
    public final StepCallback activity;

    public VunglePlayCallback(InterstitialShower shower, RealmSubscriber vungle, StepCallback activity) {
        this.shower = shower;
        this.vungle = vungle;
        this.activity = activity;
    }

    @Override
    public final void onAdEnd(String placementId) {
        loadNext();
        shower.notifyDismissed();
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
        loadNext();
        shower.showInterstitial();
    }

    private void loadNext() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            vungle.loadInterstitial(null);
        }
    }
}
