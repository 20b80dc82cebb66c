// Stand-in for the Unity Ads SDK; not the real SDK. With no network it never initialises.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * initialize, load and show always fail at once, and isInitialized is always false, unlike the
 * real SDK.
 */
public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { INITIALIZE_FAILED }

    public enum UnityAdsShowError { NOT_INITIALIZED }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static boolean isInitialized() {
        return false;
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        Log.w("UnityAds", "initialization failed: no network");
        listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "No internet connection");
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.INITIALIZE_FAILED, "Unity Ads is not initialized");
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "Unity Ads is not initialized");
    }
}
