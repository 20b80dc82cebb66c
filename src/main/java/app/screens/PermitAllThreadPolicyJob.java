package app.screens;

import common.CoroutineScope;

import android.os.StrictMode;

import ads.ResultUtils;

import lang.Unit;

import kotlin.coroutines.Continuation;

import suspend.SuspendLambda;

import functions.Function2;

/**
 * Coroutine body that turns off every StrictMode thread check on the thread that runs it.
 */
public final class PermitAllThreadPolicyJob extends SuspendLambda implements Function2 {
    public PermitAllThreadPolicyJob(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PermitAllThreadPolicyJob(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        PermitAllThreadPolicyJob permitAllThreadPolicyJob = new PermitAllThreadPolicyJob(continuation);
        Unit unit = Unit.INSTANCE;
        // Runs a fresh instance directly and never suspends, so invoke always returns Unit.
        permitAllThreadPolicyJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result passed in on resume before changing the policy.
        ResultUtils.throwOnFailure(obj);
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder();
        builder.permitAll();
        StrictMode.setThreadPolicy(builder.build());
        return Unit.INSTANCE;
    }
}
