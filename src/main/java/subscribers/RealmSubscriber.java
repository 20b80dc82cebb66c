package subscribers;

import android.content.Intent;

import app.screens.AppConfigChecker;

import io.realm.RealmMigration;

import v1.RealmContext;

/**
 * The configuration check passed: the home screen opens in place of the start screen, with the
 * extras the app was started with (an unlock request among them).
 */
public final class RealmSubscriber {
    public final RealmContext realm;
    public final AppConfigChecker checker;

    public RealmSubscriber(RealmContext realm, AppConfigChecker checker) {
        this.realm = realm;
        this.checker = checker;
        checker.activity.startActivity(new Intent(checker.activity, RealmMigration.class).putExtras(checker.activity.getIntent()));
        checker.activity.finish();
    }
}
