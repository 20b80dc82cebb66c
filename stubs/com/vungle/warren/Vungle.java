// Stand-in for the Vungle SDK public API; not the real SDK. With no network it never initialises.
package com.vungle.warren;

import android.content.Context;
import android.util.Log;

import com.vungle.warren.error.VungleException;

public final class Vungle {
    public static final String TAG = "Vungle";

    /** Error code for a call made before the SDK is initialised. */
    static final int NOT_INITIALIZED = 9;

    public static boolean isInitialized() {
        return false;
    }

    public static void init(String appId, Context context, InitCallback callback) {
        Log.w(TAG, "initialization failed: no network");
        callback.onError(new VungleException(NOT_INITIALIZED));
    }

    public static boolean canPlayAd(String placementId) {
        return false;
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        callback.onError(placementId, new VungleException(NOT_INITIALIZED));
    }

    public static void playAd(String placementId, AdConfig settings, PlayAdCallback callback) {
        callback.onError(placementId, new VungleException(NOT_INITIALIZED));
    }
}
