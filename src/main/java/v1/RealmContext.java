package v1;

import android.content.Context;

import base.StepCallback;

import com.google.gson.Gson;

import io.realm.BaseRealm;

/**
 * Per-screen holder of the screen's context, the screen itself, the application and a Gson.
 */
public final class RealmContext {
    public final Context context;
    public final StepCallback stepCallback;
    public final BaseRealm baseRealm;
    public final Gson gson = new Gson();

    public RealmContext(StepCallback activity, BaseRealm application) {
        this.context = activity;
        this.stepCallback = activity;
        this.baseRealm = application;
    }

    /** A screen that is already finishing gets no ads, listeners or watchers. */
    public boolean isReady() {
        return !stepCallback.isFinishing();
    }
}
