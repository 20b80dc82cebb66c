/*
 * Runs one step of the ad setup chain as a coroutine: it starts Vungle's setup, then hands control
 * back to the task's initAds so the chain goes on. The create and invoke pair builds a fresh copy
 * around each new continuation, so every launch runs with its own state.
 */
package ads;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of the init chain's Vungle step: starts Vungle setup, then runs the next step.
 */
public final class VungleInitStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InitTask task;

    public VungleInitStep(InitTask task, Continuation continuation) {
        super(2, continuation);
        this.task = task;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VungleInitStep(this.task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VungleInitStep) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown here, so neither Vungle setup nor the next step
        // runs after an error.
        ResultKt.throwOnFailure(result);
        this.task.ads.vungleAds.initialize();
        this.task.initAds();
        return Unit.INSTANCE;
    }
}
