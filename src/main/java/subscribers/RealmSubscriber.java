package subscribers;

import android.content.Intent;

import ads.AdManager;
import ads.InitTask;

import app.screens.AppConfigChecker;

import io.realm.RealmMigration;

import v1.RealmContext;

/**
 * The configuration check passed: the ad networks start one after another, then the home screen
 * opens in place of the start screen, with the extras the app was started with (an unlock request
 * among them).
 */
public final class RealmSubscriber {

    public RealmSubscriber(RealmContext realm, AppConfigChecker checker) {
        AdManager adManager = realm.baseRealm.adManager();
        adManager.initSdks();
        new InitTask(adManager, checker.activity, () -> {
            checker.activity.startActivity(new Intent(checker.activity, RealmMigration.class).putExtras(checker.activity.getIntent()));
            checker.activity.finish();
        }, 1).initAds();
    }
}
