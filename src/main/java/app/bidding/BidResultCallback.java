/*
 * Wraps one bidding request and turns its success or failure callback into a b_2 result that is
 * added to a shared queue. Both outcomes carry bidder.a, bidder.b and d_2.a(helper); success fills
 * the map and leaves the message null, and failure does the reverse.
 */
package app.bidding;

import com.ironsource.d.b_2;
import com.ironsource.mediationsdk.bidding.BiddingDataCallback;
import com.ironsource.mediationsdk.bidding.a_2;
import com.ironsource.mediationsdk.utils.d_2;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public final class BidResultCallback implements BiddingDataCallback {
    public final a_2 bidder;
    public final d_2 helper;
    public final BlockingQueue resultQueue;

    public BidResultCallback(a_2 biddingRequest, d_2 sdkUtils, ArrayBlockingQueue arrayBlockingQueue) {
        this.bidder = biddingRequest;
        this.helper = sdkUtils;
        this.resultQueue = arrayBlockingQueue;
    }

    @Override
    public final void onFailure(String str) {
        b_2 biddingResult = new b_2(bidder.a, bidder.b, null, d_2.a(this.helper), str);
        // The queue is bounded, so add throws IllegalStateException when it is full instead of
        // waiting for space.
        this.resultQueue.add(biddingResult);
    }

    @Override
    public final void onSuccess(Map<String, Object> map) {
        b_2 biddingResult = new b_2(bidder.a, bidder.b, map, d_2.a(this.helper), null);
        this.resultQueue.add(biddingResult);
    }
}
