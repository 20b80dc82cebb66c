/*
 * Reacts to app-open ad callbacks through the shared AdManager. showAd displays an app-open ad and
 * onFailure requests a fresh one, each with a new AppOpenAdListener against the stored activity.
 * When the manager's AppLovin instance is still null, both fall back to initSdks instead.
 * onSuccess does nothing.
 */
package ads;

import android.app.Activity;

import com.applovin.sdk.AppLovinAds;

import kotlin.Unit;

import listeners.AppOpenAdListener;

public final class AppOpenAdLoader implements LoadCallback, AppOpenShowListener {
    public final AdManager adManager;
    public final Activity activity;

    @Override
    public void showAd() {
        AdManager adManager = this.adManager;
        AppLovinAds appLovinAds = adManager.applovinAds;
        // result is only a marker: it stays null exactly when applovinAds was null, and that null
        // is what triggers initSdks below.
        Unit result;
        if (appLovinAds != null) {
            AppOpenAdListener listener = new AppOpenAdListener();
            appLovinAds.showAppOpenAd(this.activity, listener);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            adManager.initSdks();
        }
    }

    @Override
    public void onFailure() {
        AdManager adManager = this.adManager;
        AppLovinAds appLovinAds = adManager.applovinAds;
        Unit result;
        if (appLovinAds != null) {
            AppOpenAdListener listener = new AppOpenAdListener();
            appLovinAds.requestAppOpenAd(this.activity, listener);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            adManager.initSdks();
        }
    }

    public AppOpenAdLoader(AdManager adManager, Activity activity) {
        this.adManager = adManager;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
    }
}
