/*
 * Runnable that reports a failed rewarded video show, with its error, for one instance id to the
 * listener in field a of the given i_2. It then passes a text with the id and error message to
 * i_2.b.
 */
package app.rewardedvideo.callbacks;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.demandOnly.i_2;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class ShowFailedNotifier implements Runnable {

    public final i_2 demandOnlyAd;
    public final String instanceId;
    public final IronSourceError error;

    @Override
    public void run() {
        // The listener is read when run executes, so a listener set after construction is the one
        // notified.
        ISDemandOnlyRewardedVideoListener listener = demandOnlyAd.a;
        String instanceId = this.instanceId;
        IronSourceError error = this.error;
        listener.onRewardedVideoAdShowFailed(instanceId, error);
        // getErrorMessage is called after the listener, so a null error throws only once the
        // listener has already been told.
        i_2.b("onRewardedVideoAdShowFailed() instanceId=" + instanceId + "error=" + error.getErrorMessage());
    }

    public ShowFailedNotifier(i_2 demandOnlyAd, String instanceId, IronSourceError error) {
        this.demandOnlyAd = demandOnlyAd;
        this.instanceId = instanceId;
        this.error = error;
    }
}
