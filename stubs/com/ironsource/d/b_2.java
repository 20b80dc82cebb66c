// Stand-in for the IronSource SDK; not the real SDK. With no network nothing loads.
package com.ironsource.d;

import java.util.Map;

/** One bidding result: network, instance, bidding data (null on failure), duration, error (null on success). */
public class b_2 {
    public final String a;
    public final String b;
    public final Map<String, Object> c;
    public final long d;
    public final String e;

    public b_2(String network, String instanceId, Map<String, Object> biddingData, long duration, String error) {
        this.a = network;
        this.b = instanceId;
        this.c = biddingData;
        this.d = duration;
        this.e = error;
    }
}
