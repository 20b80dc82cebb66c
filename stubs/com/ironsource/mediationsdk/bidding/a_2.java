// Stand-in for the IronSource SDK; not the real SDK. With no network nothing loads.
package com.ironsource.mediationsdk.bidding;

/** One bidding request: a = network name, b = instance id. */
public class a_2 {
    public final String a;
    public final String b;

    public a_2(String network, String instanceId) {
        this.a = network;
        this.b = instanceId;
    }
}
