// Stand-in for Vungle's thread utility; not the real SDK.
package com.vungle.warren.utility;

import android.os.Looper;

public final class ThreadUtils {
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
