/*
 * One-method callback; BannerLoader implements it to advance its banner fallback chain.
 */
package ads;

public interface ClosedCallback {
    void onClosed();
}
