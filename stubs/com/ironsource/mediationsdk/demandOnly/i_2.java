// Stand-in for the IronSource SDK; not the real SDK. With no network nothing loads.
package com.ironsource.mediationsdk.demandOnly;

import android.util.Log;

/** Holds the app's demand-only rewarded video listener; b writes the SDK's callback log line. */
public class i_2 {
    public final ISDemandOnlyRewardedVideoListener a;

    public i_2(ISDemandOnlyRewardedVideoListener listener) {
        this.a = listener;
    }

    public static void b(String message) {
        Log.d("IronSource", message);
    }
}
