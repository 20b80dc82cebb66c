/*
 * Delivers one queued log message to the owner's delegate at the level chosen by an integer code.
 * The codes map as 0 verbose, 1 debug, 2 trace, 3 info, 4 event and 5 warning. AsyncLogListener
 * sends 6 for crashes.
 */
package com.vungle.warren;

public final class LogDispatchTask implements Runnable {
    public final int action;
    public final AsyncLogListener owner;
    public final String msg;

    @Override
    public final void run() {
        LogListener delegate;
        int action = this.action;
        String message = this.msg;
        // The delegate is read at run time rather than captured at construction; because the
        // owner's field is final, this is the same object AsyncLogListener already checked for
        // null.
        AsyncLogListener param = this.owner;

        // Codes come from AsyncLogListener; any code without its own case goes to logCrash.
        switch (action) {
            default:
                delegate = param.delegate;
                delegate.logCrash(message);
                break;
            case 0:
                delegate = param.delegate;
                delegate.logVerbose(message);
                break;
            case 2:
                delegate = param.delegate;
                delegate.logTrace(message);
                break;
            case 1:
                delegate = param.delegate;
                delegate.logDebug(message);
                break;
            case 5:
                delegate = param.delegate;
                delegate.logWarning(message);
                break;
            case 4:
                delegate = param.delegate;
                delegate.logEvent(message);
                break;
            case 3:
                delegate = param.delegate;
                delegate.logInfo(message);
                break;
        }
    }

    public LogDispatchTask(AsyncLogListener owner, String msg, int action) {
        this.action = action;
        this.owner = owner;
        this.msg = msg;
    }
}
