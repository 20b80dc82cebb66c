package stream;

import okhttp3.internal.cache.CacheRequest;

import okhttp3.internal.Util;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/**
 * Passes reads through from source. Each chunk read is copied into sink, and sink is closed at end
 * of stream.
 */
public final class TimeoutSource implements Source {
    public boolean closed;
    public final BufferedSink sink;
    public final BufferedSource source;
    public final CacheRequest timeoutHook;

    public TimeoutSource(BufferedSource source, CacheRequest timeoutHook, BufferedSink sink) {
        this.source = source;
        this.timeoutHook = timeoutHook;
        this.sink = sink;
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public long read(Buffer source, long byteCount) {
        // The read signature declares no checked exceptions, so they are passed through unchanged
        try {
            long read;
            try {
                read = this.source.read(source, byteCount);
            } catch (Exception e) {
                // closed makes the hook and the sink close run at most once across read failure,
                // end of stream and close.
                if (e instanceof IOException && !this.closed) {
                    this.closed = true;
                    this.timeoutHook.abort();
                }
                throw e;
            }
            if (read == -1) {
                if (!this.closed) {
                    this.closed = true;
                    this.sink.close();
                }
                return -1L;
            }
            // The new bytes are the last read bytes of the buffer. For example, with size() at 100
            // after reading 30, copying starts at offset 70.
            long size = source.size() - read;
            source.copyTo(this.sink.getBuffer(), size, read);
            this.sink.emitCompleteSegments();
            return read;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void close() throws IOException {
        // The hook runs only if the stream has not finished and Util.discard returns false. source
        // is closed in every case.
        if (!this.closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.timeoutHook.abort();
        }
        this.source.close();
    }

    /**
     * Rethrows any Throwable unwrapped. The return type exists only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
