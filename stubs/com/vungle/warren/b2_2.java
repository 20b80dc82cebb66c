// Stand-in for Vungle's VungleLogger; not the real SDK.
package com.vungle.warren;

import android.util.Log;

public class b2_2 {
    /** Logs an error. */
    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
