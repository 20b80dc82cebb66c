package ads;

/**
 * Told when an app-open ad could not be shown, so another network can show one.
 */
public interface AppOpenShowListener {
    void showAd();
}
