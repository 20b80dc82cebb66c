/*
 * Wraps another LogListener so that each log call either reaches the delegate at once or is queued
 * on an executor. Calls made on the main thread go straight to the delegate. Calls from any other
 * thread are wrapped in a task and run later on the executor: a LogDispatchTask carrying a level
 * code, a BooleanLogTask for metrics, or an ArgsTask for errors. A null delegate turns every
 * method into a no-op. Both fields are final, so the null check made here still holds when a
 * queued task later reads the delegate.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;
import com.vungle.warren.utility.AsyncExecutor;
import com.vungle.warren.utility.ThreadUtils;

import java.util.concurrent.ExecutorService;

import tasks.ArgsTask;

public final class AsyncLogListener implements LogListener {
    public final LogListener delegate;
    public final ExecutorService executor;

    @Override
    public final void logCrash(String s) {
        LogListener delegate = this.delegate;
        if (delegate == null) return;

        boolean mainThread = ThreadUtils.isMainThread();
        if (mainThread) {
            this.delegate.logCrash(s);
        } else {
            // Code 6 has no case of its own in LogDispatchTask, so it reaches logCrash through
            // that switch's default branch.
            LogDispatchTask dispatchTask = new LogDispatchTask(this, s, 6);
            this.executor.execute(dispatchTask);
        }
    }

    @Override
    public final void logDebug(String s) {
        LogListener delegate = this.delegate;
        if (delegate == null) return;

        boolean mainThread = ThreadUtils.isMainThread();
        if (mainThread) {
            this.delegate.logDebug(s);
        } else {
            // Code 1 is the one LogDispatchTask maps to logDebug, so the code passed here and the
            // case there must stay paired.
            LogDispatchTask dispatchTask = new LogDispatchTask(this, s, 1);
            this.executor.execute(dispatchTask);
        }
    }

    @Override
    public final void logInfo(String s) {
        LogListener delegate = this.delegate;
        if (delegate == null) return;

        boolean mainThread = ThreadUtils.isMainThread();
        if (mainThread) {
            this.delegate.logInfo(s);
        } else {
            LogDispatchTask dispatchTask = new LogDispatchTask(this, s, 3);
            this.executor.execute(dispatchTask);
        }
    }

    @Override
    public final void logVerbose(String s) {
        LogListener delegate = this.delegate;
        if (delegate == null) return;

        boolean mainThread = ThreadUtils.isMainThread();
        if (mainThread) {
            this.delegate.logVerbose(s);
        } else {
            LogDispatchTask dispatchTask = new LogDispatchTask(this, s, 0);
            this.executor.execute(dispatchTask);
        }
    }

    @Override
    public final void logMetric(String s, boolean b, boolean b2) {
        LogListener delegate = this.delegate;
        if (delegate == null) return;

        boolean mainThread = ThreadUtils.isMainThread();
        if (mainThread) {
            this.delegate.logMetric(s, b, b2);
        } else {
            // A metric carries two booleans that LogDispatchTask's single string cannot hold, so
            // it gets a task of its own that replays logMetric with both flags.
            BooleanLogTask dispatchTask = new BooleanLogTask(this, s, b, b2);
            this.executor.execute(dispatchTask);
        }
    }

    @Override
    public final void logWarning(String s) {
        LogListener delegate = this.delegate;
        if (delegate == null) return;

        boolean mainThread = ThreadUtils.isMainThread();
        if (mainThread) {
            this.delegate.logWarning(s);
        } else {
            LogDispatchTask dispatchTask = new LogDispatchTask(this, s, 5);
            this.executor.execute(dispatchTask);
        }
    }

    @Override
    public final void logEvent(String s) {
        LogListener delegate = this.delegate;
        if (delegate == null) return;

        boolean mainThread = ThreadUtils.isMainThread();
        if (mainThread) {
            this.delegate.logEvent(s);
        } else {
            LogDispatchTask dispatchTask = new LogDispatchTask(this, s, 4);
            this.executor.execute(dispatchTask);
        }
    }

    @Override
    public final void logError(VungleException exception, String s) {
        LogListener delegate = this.delegate;
        if (delegate == null) return;

        boolean mainThread = ThreadUtils.isMainThread();
        if (mainThread) {
            this.delegate.logError(exception, s);
        } else {
            // An error needs the exception as well as the text, so it travels in the generic
            // ArgsTask rather than LogDispatchTask.
            ArgsTask dispatchTask = new ArgsTask((Object) this, (Object) s, (Object) exception, 26);
            this.executor.execute(dispatchTask);
        }
    }

    @Override
    public final void logTrace(String s) {
        LogListener delegate = this.delegate;
        if (delegate == null) return;

        boolean mainThread = ThreadUtils.isMainThread();
        if (mainThread) {
            this.delegate.logTrace(s);
        } else {
            LogDispatchTask dispatchTask = new LogDispatchTask(this, s, 2);
            this.executor.execute(dispatchTask);
        }
    }

    /**
     * The AsyncExecutor serves as the ExecutorService that receives every call made off the main
     * thread; a null delegate silences the whole listener.
     */
    public AsyncLogListener(AsyncExecutor executor, LogListener delegate) {
        this.delegate = delegate;
        this.executor = executor;
    }
}
