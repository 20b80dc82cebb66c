/*
 * Accepts load success and failure callbacks and ignores both.
 */
package ads;

public final class NoOpInterstitialListener implements AdCallback {
    @Override
    public final void onFailure() {
    }

    @Override
    public final void onSuccess() {
    }
}
