// Stand-in for the Unity Ads SCAR signal collection; not the real SDK.
package common;

import android.content.Context;

import listeners.SignalListener;

import support.SignalCallback;

public abstract class SignalProviderBase {
    public abstract void collectNonPlacementSignals(Context context, boolean internal, SignalCallback callback, SignalListener resultCallback);

    public abstract void collectSignals(Context context, String placementId, boolean internal, SignalCallback callback, SignalListener resultCallback);

    /** Gives the error to the result and ends the request. */
    public static void reportError(String errorMessage, SignalCallback callback, SignalListener resultCallback) {
        resultCallback.onError(errorMessage);
        callback.onComplete();
    }
}
