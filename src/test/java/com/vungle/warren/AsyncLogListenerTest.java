/*
 * Checks how AsyncLogListener passes its nine log calls on to a delegate. Calls made off the main
 * thread are queued on the executor and run there in call order, while calls on the main thread,
 * which under Robolectric is the test thread, reach the delegate directly. The Recorder captures
 * each call as level and message together with the running thread, so order, content and thread
 * can all be asserted. A listener with no delegate adds no tasks.
 */
package com.vungle.warren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.utility.AsyncExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncLogListenerTest {
    /** Records "level:message" and the thread of each call. */
    static final class Recorder implements LogListener {
        /**
         * Synchronized lists because executor threads append to them while the test thread reads
         * them afterwards.
         */
        final List<String> calls = Collections.synchronizedList(new ArrayList<>());
        final List<Thread> threads = Collections.synchronizedList(new ArrayList<>());

        private void add(String call) {
            calls.add(call);
            threads.add(Thread.currentThread());
        }

        @Override public void logCrash(String s) { add("crash:" + s); }
        @Override public void logDebug(String s) { add("debug:" + s); }
        @Override public void logInfo(String s) { add("info:" + s); }
        @Override public void logVerbose(String s) { add("verbose:" + s); }
        @Override public void logMetric(String s, boolean b, boolean b2) { add("metric:" + s + ":" + b + ":" + b2); }
        @Override public void logWarning(String s) { add("warning:" + s); }
        @Override public void logEvent(String s) { add("event:" + s); }
        @Override public void logError(VungleException e, String s) { add("error:" + s + ":" + e.code); }
        @Override public void logTrace(String s) { add("trace:" + s); }
    }

    private static void logAll(AsyncLogListener listener) {
        listener.logVerbose("v");
        listener.logDebug("d");
        listener.logTrace("t");
        listener.logInfo("i");
        listener.logEvent("e");
        listener.logWarning("w");
        listener.logCrash("c");
        listener.logMetric("m", true, false);
        listener.logError(new VungleException(7), "x");
    }

    /**
     * Expected records in the order logAll makes its calls; the error entry ends with the
     * exception's code, 7.
     */
    private static final List<String> ALL = Arrays.asList("verbose:v", "debug:d", "trace:t", "info:i",
            "event:e", "warning:w", "crash:c", "metric:m:true:false", "error:x:7");

    @Test
    public void workerThreadCallsReachTheDelegateOnTheExecutorAtTheirLevel() throws Exception {
        Recorder recorder = new Recorder();
        AsyncExecutor executor = new AsyncExecutor();
        Thread worker = new Thread(() -> {
            // Runs on a separate thread so the listener sees a caller that is not the main thread
            // and queues its calls.
            logAll(new AsyncLogListener(executor, recorder));
            // A listener with no delegate must queue nothing: the completed task count below stays
            // at the recorder's nine.
            logAll(new AsyncLogListener(executor, null));
        });
        worker.start();
        worker.join();
        // Shutting down and then awaiting termination lets every queued task finish before the
        // records are read.
        executor.shutdown();
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));

        assertEquals(ALL, recorder.calls);
        assertEquals(9, executor.getCompletedTaskCount());
        // Each record's thread differs from both the worker and the test thread, so every call ran
        // on an executor thread.
        for (Thread thread : recorder.threads) {
            assertNotSame(worker, thread);
            assertNotSame(Thread.currentThread(), thread);
        }
    }

    @Test
    public void mainThreadCallsGoStraightToTheDelegate() {
        Recorder recorder = new Recorder();
        // No executor: a queued task would throw.
        logAll(new AsyncLogListener(null, recorder));
        // All nine calls have arrived, in order, by the time logAll returns, with no executor
        // involved.
        assertEquals(ALL, recorder.calls);
    }
}
