/*
 * Replays one logMetric call, captured off the main thread, on the owner's delegate once the
 * executor runs it. It relies on AsyncLogListener having already rejected a null delegate.
 */
package com.vungle.warren;

public final class BooleanLogTask implements Runnable {
    public final AsyncLogListener owner;
    public final String msg;
    public final boolean condition;
    public final boolean fatal;

    @Override
    public final void run() {
        LogListener delegate = this.owner.delegate;
        boolean condition = this.condition;
        boolean fatal = this.fatal;
        String message = this.msg;
        delegate.logMetric(message, condition, fatal);
    }

    public BooleanLogTask(AsyncLogListener owner, String msg, boolean condition, boolean fatal) {
        this.owner = owner;
        this.msg = msg;
        this.condition = condition;
        this.fatal = fatal;
    }
}
