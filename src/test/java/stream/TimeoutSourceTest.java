/*
 * Tests TimeoutSource with a CacheRequest that counts abort() calls. A successful read copies to
 * the cache sink just the bytes it appended and closes that sink at end of stream. A failing
 * upstream aborts the cache write once, however often reads fail. JUnit makes a new instance per
 * test, so aborts starts at zero in each.
 */
package stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;

import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Source;
import okio.Timeout;

import org.junit.Test;

public class TimeoutSourceTest {
    private int aborts;

    private final CacheRequest cacheRequest = new CacheRequest() {
        @Override
        public Sink body() {
            return new Buffer();
        }

        @Override
        public void abort() {
            aborts++;
        }
    };

    @Test
    public void copiesOnlyTheNewBytesAndClosesTheSinkAtTheEnd() throws Exception {
        Buffer copy = new Buffer();
        // The cast picks Okio.buffer(Sink): Buffer is both a Source and a Sink, so the call would
        // otherwise be ambiguous.
        BufferedSink sink = Okio.buffer((Sink) copy);
        TimeoutSource source = new TimeoutSource(new Buffer().writeUtf8("abcdef"), cacheRequest, sink);

        Buffer reader = new Buffer().writeUtf8("xx");
        // reader already holds "xx", so a copy holding only "abcdef" shows that each read copies
        // only the bytes it added: 4 of the six bytes, then the last 2, then -1 at the end.
        assertEquals(4L, source.read(reader, 4));
        assertEquals(2L, source.read(reader, 10));
        assertEquals(-1L, source.read(reader, 10));

        assertEquals("xxabcdef", reader.readUtf8());
        assertEquals("abcdef", copy.readUtf8());
        try {
            sink.writeUtf8("late");
            fail("sink should be closed at end of stream");
        } catch (IllegalStateException expected) {
        }
        assertEquals(0, aborts);
    }

    @Test
    public void failedReadAbortsTheCacheWriteOnce() throws Exception {
        Source broken = new Source() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                throw new IOException("reset");
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() {
            }
        };
        Source source = new TimeoutSource(Okio.buffer(broken), cacheRequest, new Buffer());

        for (int i = 0; i < 2; i++) {
            try {
                source.read(new Buffer(), 10);
                fail();
            } catch (IOException expected) {
            }
        }
        source.close();
        assertEquals(1, aborts);
    }
}
