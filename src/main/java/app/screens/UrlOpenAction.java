/*
 * The dialog action that AppConfigChecker builds from a non-null config response, holding that
 * config and the activity that will be closed or sent on.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;

import ads.Action;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Case;
import io.realm.internal.ColumnInfo;

public final class UrlOpenAction implements Action {
    public final ColumnInfo config;
    public final Case activity;

    public UrlOpenAction(ColumnInfo config, Case c) {
        this.config = config;
        this.activity = c;
    }

    /**
     * A non-empty URL is opened only when it is http or https. The activity and its task finish
     * either way. An empty URL calls Case.sendRealmData instead.
     */
    @Override
    public final void run() {
        ColumnInfo cfg = this.config;
        boolean hasUrl = cfg.getUrl().length() > 0;
        Case activity = this.activity;

        if (hasUrl) {
            String url = cfg.getUrl();
            Intrinsics.checkNotNullParameter(activity, "context");

            if (url != null) {
                try {
                    if (url.startsWith("http://") | url.startsWith("https://")) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        // If no activity can handle the intent, the exception is swallowed and the
                        // finish below still runs.
                        activity.startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }

            try {
                // finish closes this activity, and finishAffinity also closes the activities below
                // it in the same task that share its affinity.
                activity.finish();
                activity.finishAffinity();
            } catch (Exception ignored) {
            }
        } else {
            Case.sendRealmData(activity);
        }
    }
}
