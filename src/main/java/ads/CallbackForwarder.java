/*
 * Turns both ends of an interstitial show, failure or close, into one onDone call on the wrapped
 * callback; a null callback makes both a no-op.
 */
package ads;

public final class CallbackForwarder implements InterstitialShowListener {
    public final DoneCallback callback;

    public CallbackForwarder(DoneCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onShowFailed() {
        DoneCallback callback = this.callback;
        if (callback != null) {
            callback.onDone();
        }
    }

    @Override
    public final void onClosed() {
        DoneCallback callback = this.callback;
        if (callback != null) {
            callback.onDone();
        }
    }
}
