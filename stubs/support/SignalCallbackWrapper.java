// Stand-in for the Unity Ads SCAR signal collection; not the real SDK.
package support;

import listeners.SignalListener;

import sources.SignalSource;

/** Stores a generated signal, or reports the error, then ends the request. */
public class SignalCallbackWrapper {
    public final SignalCallback callback;
    public final SignalSource source;
    public final SignalListener resultCallback;

    public SignalCallbackWrapper(SignalCallback callback, SignalSource source, SignalListener resultCallback, int kind, int flags) {
        this.callback = callback;
        this.source = source;
        this.resultCallback = resultCallback;
    }

    public void onSuccess(String placementId, String signal) {
        source.put(placementId, signal);
        callback.onComplete();
    }

    public void onFailure(String errorMessage) {
        resultCallback.onError(errorMessage);
        callback.onComplete();
    }
}
