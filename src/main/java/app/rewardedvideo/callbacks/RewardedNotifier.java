/*
 * Runnable that reports a rewarded video reward for one instance id to the listener in field a of
 * the given i_2. It then passes a text with the instance id to i_2.b.
 */
package app.rewardedvideo.callbacks;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.demandOnly.i_2;

public final class RewardedNotifier implements Runnable {

    public final i_2 demandOnlyAd;
    public final String instanceId;

    @Override
    public void run() {
        // The listener is read when run executes, so a listener set after construction is the one
        // notified.
        ISDemandOnlyRewardedVideoListener listener = demandOnlyAd.a;
        String instanceId = this.instanceId;
        listener.onRewardedVideoAdRewarded(instanceId);
        i_2.b("onRewardedVideoAdRewarded() instanceId=" + instanceId);
    }

    public RewardedNotifier(i_2 demandOnlyAd, String instanceId) {
        this.demandOnlyAd = demandOnlyAd;
        this.instanceId = instanceId;
    }
}
