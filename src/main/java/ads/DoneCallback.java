/*
 * One-method completion callback; InterstitialShower calls it when an interstitial attempt ends.
 */
package ads;

public interface DoneCallback {
    void onDone();
}
