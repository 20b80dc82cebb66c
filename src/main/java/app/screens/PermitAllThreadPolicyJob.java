/*
 * A coroutine body that sets a permit-all StrictMode thread policy on whatever thread runs it.
 * invoke builds a fresh instance with the given continuation and runs invokeSuspend directly,
 * returning Unit. Because the body never suspends, it completes in one call.
 */
package app.screens;

import kotlinx.coroutines.CoroutineScope;

import android.os.StrictMode;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PermitAllThreadPolicyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public PermitAllThreadPolicyJob(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The receiver argument is ignored; each call gets a new instance bound only to the
        // continuation.
        return new PermitAllThreadPolicyJob(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        PermitAllThreadPolicyJob permitAllThreadPolicyJob = new PermitAllThreadPolicyJob(continuation);
        Unit unit = Unit.INSTANCE;
        permitAllThreadPolicyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure result, this rethrows it before any policy is changed.
        ResultKt.throwOnFailure(obj);
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
        builder.permitAll();
        // setThreadPolicy affects only the current thread, so the dispatcher running this
        // coroutine decides which thread is relaxed.
        StrictMode.setThreadPolicy(builder.build());
        return Unit.INSTANCE;
    }
}
