/*
 * Runs on a coroutine once the configuration request has answered. The store carries the OkHttp
 * response as its payload and the checker as its holder, and both are cast without a check. The
 * answer is read with the parser tagged on the request, so it follows that request's Gson
 * settings. A failure anywhere in reading leaves the message, the notice or both null, and the
 * checker is still called.
 */
package app.screens;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import http.ResponseParser;

import installation.InstallationStore;

import io.realm.internal.ColumnInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import okhttp3.Response;

/**
 * Coroutine body that reads the configuration answer held by a type-9 InstallationStore and hands
 * its message and its optional "config" notice to AppConfigChecker.checkRealmAccess. An answer
 * that cannot be read counts as no message.
 */
public final class ConfigAnswerReader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstallationStore store;

    public ConfigAnswerReader(InstallationStore store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConfigAnswerReader(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigAnswerReader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Response response = (Response) this.store.payload;
        AppConfigChecker checker = (AppConfigChecker) this.store.holder;
        String message = null;
        ColumnInfo config = null;
        try {
            // With no parser tagged, the call on the null parser throws, and the catch turns that
            // into no message and no notice.
            ResponseParser parser = response.request().tag(ResponseParser.class);
            JsonObject answer = parser.parse(response.body().string(), JsonObject.class);
            JsonElement text = answer.get("message");
            // A missing "message", or one that is an object or an array, gives null rather than a
            // string.
            message = text != null && text.isJsonPrimitive() ? text.getAsString() : null;
            // The notice is read after the message, so a bad notice still keeps a message already
            // read. A missing "config" gives a null notice, because Gson returns null for a null
            // element.
            config = parser.getGson().fromJson(answer.get("config"), ColumnInfo.class);
        } catch (Exception ignored) {
        }
        checker.checkRealmAccess(message, config);
        return Unit.INSTANCE;
    }
}
