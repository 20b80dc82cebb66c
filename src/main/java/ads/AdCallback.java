/*
 * Failure and success callback pair; InterstitialLoader implements it to retry on failure.
 */
package ads;

public interface AdCallback {
    void onFailure();

    void onSuccess();
}
