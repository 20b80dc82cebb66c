/*
 * Tests three ad pieces. BidResultCallback puts b_2 results on a queue. The rewarded-video
 * notifier runnables forward to the listener given to i_2. ScarSignalProvider ends both of its
 * signal requests with a message and then its done callback.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.content.Context;

import app.bidding.BidResultCallback;
import app.rewardedvideo.callbacks.ClickedNotifier;
import app.rewardedvideo.callbacks.ClosedNotifier;
import app.rewardedvideo.callbacks.OpenedNotifier;
import app.rewardedvideo.callbacks.RewardedNotifier;
import app.rewardedvideo.callbacks.ShowFailedNotifier;
import app.signals.ScarSignalProvider;

import com.ironsource.d.b_2;
import com.ironsource.mediationsdk.bidding.a_2;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.demandOnly.i_2;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.utils.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sources.SignalSource;

@RunWith(RobolectricTestRunner.class)
public class AdSdkPiecesTest {
    @Test
    public void bidResultsQueueDataOrErrorAndAFullQueueThrows() {
        // Capacity 1 means a second pending result overflows the queue.
        ArrayBlockingQueue<Object> queue = new ArrayBlockingQueue<>(1);
        BidResultCallback callback = new BidResultCallback(new a_2("network", "instance"), new d_2(), queue);
        Map<String, Object> data = Collections.singletonMap("token", "abc");

        callback.onSuccess(data);
        // remove empties the queue, which leaves room for the failure result.
        b_2 success = (b_2) queue.remove();
        // The test expects a to carry the network name, c the data and e the error, with e null on
        // success.
        assertEquals("network", success.a);
        assertSame(data, success.c);
        assertNull(success.e);

        callback.onFailure("timeout");
        // peek leaves the failure in the queue, so the queue stays full.
        b_2 failure = (b_2) queue.peek();
        assertNull(failure.c);
        assertEquals("timeout", failure.e);
        try {
            // With the queue full, the callback is expected to throw IllegalStateException, the
            // exception ArrayBlockingQueue.add throws when full.
            callback.onFailure("again");
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void rewardedVideoNotifiersReportTheirEventForTheInstance() {
        List<String> events = new ArrayList<>();
        // Each callback records its event with the instance id, so the test checks both the
        // routing and the id.
        i_2 ad = new i_2(new ISDemandOnlyRewardedVideoListener() {
            public void onRewardedVideoAdOpened(String id) { events.add("opened " + id); }
            public void onRewardedVideoAdClosed(String id) { events.add("closed " + id); }
            public void onRewardedVideoAdRewarded(String id) { events.add("rewarded " + id); }
            public void onRewardedVideoAdShowFailed(String id, IronSourceError e) { events.add("failed " + id + " " + e.getErrorMessage()); }
            public void onRewardedVideoAdClicked(String id) { events.add("clicked " + id); }
        });

        // Each notifier runs directly on the test thread, with a different id.
        new OpenedNotifier(ad, "1").run();
        new ClickedNotifier(ad, "2").run();
        new RewardedNotifier(ad, "3").run();
        new ClosedNotifier(ad, "4").run();
        // The show-failed event also carries the error's message.
        new ShowFailedNotifier(ad, "5", new IronSourceError(509, "No fill")).run();

        // The list order matches the order in which the notifiers ran.
        assertEquals(Arrays.asList("opened 1", "clicked 2", "rewarded 3", "closed 4", "failed 5 No fill"), events);
    }

    @Test
    public void scarSignalsNeedAPlacementAndEndInTheirCallbacks() {
        Context context = RuntimeEnvironment.getApplication();
        ScarSignalProvider provider = new ScarSignalProvider(new SignalSource());
        List<String> results = new ArrayList<>();

        // A request without a placement reports its message first and then calls done.
        provider.collectNonPlacementSignals(context, false, () -> results.add("done"), results::add);
        assertEquals(Arrays.asList("GMA v2000 - SCAR signal retrieval without a placementId not relevant", "done"), results);

        results.clear();
        // The placement request also ends with a message followed by done.
        provider.collectSignals(context, "placement", true, () -> results.add("done"), results::add);
        // The stand-in SDK has no network, so the request ends with its error.
        assertEquals(Arrays.asList("Internal error: no network", "done"), results);
    }
}
