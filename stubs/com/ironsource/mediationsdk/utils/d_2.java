// Stand-in for the IronSource SDK; not the real SDK. With no network nothing loads.
package com.ironsource.mediationsdk.utils;

import android.os.SystemClock;

/** A started timer; a gives the milliseconds since it started. */
public class d_2 {
    private final long start = SystemClock.elapsedRealtime();

    public static long a(d_2 timer) {
        return SystemClock.elapsedRealtime() - timer.start;
    }
}
