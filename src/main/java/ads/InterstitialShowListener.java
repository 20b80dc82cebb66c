package ads;

/**
 * Outcome of an interstitial show: no ad could be shown, or the shown ad was closed.
 */
public interface InterstitialShowListener {
    void onShowFailed();

    void onClosed();
}
