/*
 * Checks that PermitAllThreadPolicyJob, run as a coroutine body, sets the lax StrictMode thread
 * policy on the thread running it and returns Unit. It also checks that a failure result passed to
 * invokeSuspend is thrown back before any policy change. Each test begins from a strict policy, so
 * a lax reading afterwards can only come from the job.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.StrictMode;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermitAllThreadPolicyJobTest {
    /**
     * Policies are compared by their string form, with the lax policy's text as the reference
     * value.
     */
    private static final String LAX = StrictMode.ThreadPolicy.LAX.toString();

    @Before
    public void strictPolicy() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        assertNotEquals(LAX, StrictMode.getThreadPolicy().toString());
    }

    @Test
    public void runningTheJobPermitsEverythingOnItsThread() throws Exception {
        // runBlocking runs the job on the calling test thread, so the policy it sets is the one
        // read back two lines below.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PermitAllThreadPolicyJob(null));
        assertSame(Unit.INSTANCE, result);
        assertEquals(LAX, StrictMode.getThreadPolicy().toString());
    }

    @Test
    public void aFailedResumeIsRethrownAndThePolicyKept() {
        IllegalStateException failure = new IllegalStateException("resume failed");
        Object failed = ResultKt.createFailure(failure);
        // The exception wrapped by createFailure is the same object thrown back, not a wrapper
        // around it.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> new PermitAllThreadPolicyJob(null).invokeSuspend(failed)));
        // The policy is still the strict one set in strictPolicy, so the failure is thrown before
        // the job sets anything.
        assertNotEquals(LAX, StrictMode.getThreadPolicy().toString());
    }
}
