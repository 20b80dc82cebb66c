package listeners;

import ads.AppOpenShowListener;
import ads.LoadCallback;

/**
 * Listener for the last app-open step, where no other network is left: every outcome is dropped.
 */
public final class AppOpenAdListener implements AppOpenShowListener, LoadCallback {
    @Override
    public void showAd() {
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess() {
    }
}
