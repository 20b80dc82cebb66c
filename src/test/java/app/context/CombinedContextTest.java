/*
 * Tests CombinedContext as a chain whose first argument is the newest element. The tests cover
 * lookup by key, removal that rebuilds the chain, equality regardless of nesting, toString order,
 * and plus replacing elements by key.
 */
package app.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class CombinedContextTest {
    private final CoroutineName name = new CoroutineName("a");
    private final CoroutineDispatcher io = Dispatchers.getIO();
    private final Job job = JobKt.Job(null);
    // job is the oldest element, name the newest.
    private final CombinedContext tail = new CombinedContext(io, job);
    /**
     * Newest to oldest, the chain holds name, io and job.
     */
    private final CombinedContext chain = new CombinedContext(name, tail);

    @Test
    public void getFindsTheNewestMatchAndMinusKeyRebuildsTheChain() {
        assertSame(job, chain.get(Job.Key));
        assertSame(io, chain.get(ContinuationInterceptor.Key));
        assertNull(chain.get(CoroutineExceptionHandler.Key));
        // A newer CoroutineName b hides the older a.
        assertEquals("b", new CombinedContext(new CoroutineName("b"), chain).get(CoroutineName.Key).getName());

        // Removing a key that is absent returns the same instance.
        assertSame(chain, chain.minusKey(CoroutineExceptionHandler.Key));
        // Removing the newest element returns the existing tail object itself.
        assertSame(tail, chain.minusKey(CoroutineName.Key));
        CoroutineContext withoutIo = chain.minusKey(ContinuationInterceptor.Key);
        // Removing the middle element builds a new two-element chain that equals name over job.
        assertEquals(new CombinedContext(name, job), withoutIo);
        // Removing one of two elements leaves the single element, not a chain.
        assertSame(name, new CombinedContext(name, job).minusKey(Job.Key));
    }

    @Test
    public void equalityIgnoresOrderAndPlusReplacesByKey() {
        CombinedContext reversed = new CombinedContext(job, new CombinedContext(io, name));
        // Equality compares the elements, so the reversed nesting is equal and has the same hash.
        assertEquals(chain, reversed);
        assertEquals(chain.hashCode(), reversed.hashCode());
        // toString lists the oldest element first and the newest last.
        assertTrue(chain.toString().startsWith("[" + job));
        assertTrue(chain.toString().endsWith(", " + io + ", CoroutineName(a)]"));

        assertSame(chain, chain.plus(EmptyCoroutineContext.INSTANCE));
        // plus with an existing key replaces that element and keeps the others.
        CoroutineContext renamed = chain.plus(new CoroutineName("c"));
        assertEquals("c", renamed.get(CoroutineName.Key).getName());
        assertSame(job, renamed.get(Job.Key));
        assertSame(io, renamed.get(ContinuationInterceptor.Key));
    }
}
