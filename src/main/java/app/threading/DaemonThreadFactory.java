/*
 * Creates threads that all share the one name and daemon flag given at construction.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final String threadName;

    public DaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, threadName);
        // A daemon thread does not keep the JVM running once all non-daemon threads have finished.
        thread.setDaemon(daemon);
        return thread;
    }
}
