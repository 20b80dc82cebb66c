/*
 * Checks that DaemonThreadFactory gives each thread it makes the given name, sets the daemon flag
 * from its second argument, and leaves the thread unstarted.
 */
package app.threading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DaemonThreadFactoryTest {
    @Test
    public void threadsGetTheNameAndDaemonFlagButAreNotStarted() {
        Runnable task = () -> { };
        Thread daemon = new DaemonThreadFactory("OkHttp Dispatcher", true).newThread(task);
        assertEquals("OkHttp Dispatcher", daemon.getName());
        assertTrue(daemon.isDaemon());
        // State NEW means newThread returned the thread without calling start on it.
        assertEquals(Thread.State.NEW, daemon.getState());
        assertFalse(new DaemonThreadFactory("worker", false).newThread(task).isDaemon());
    }
}
