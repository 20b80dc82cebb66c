package stream;

import androidx.emoji2.text.t_2;

import app.threading.b_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import n9.a0_2;
import n9.s_2;
import n9.y_2;

/**
 * Passes reads through from source. Each chunk read is copied into sink, and sink is closed at end
 * of stream.
 */
public final class TimeoutSource implements y_2 {
    public boolean closed;
    public final n9.g_2 sink;
    public final n9.h_2 source;
    public final t_2 timeoutHook;

    public TimeoutSource(n9.h_2 source, t_2 timeoutHook, s_2 sink) {
        this.source = source;
        this.timeoutHook = timeoutHook;
        this.sink = sink;
    }

    @Override
    public a0_2 e() {
        return this.source.e();
    }

    @Override
    public long i(n9.f_2 source, long byteCount) {
        // The read signature declares no checked exceptions, so they are passed through unchanged
        try {
            long read;
            try {
                read = this.source.i(source, byteCount);
            } catch (Exception e) {
                // closed makes the hook and the sink close run at most once across read failure,
                // end of stream and close.
                if (e instanceof IOException && !this.closed) {
                    this.closed = true;
                    this.timeoutHook.a();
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
            // The new bytes are the last read bytes of the buffer. For example, with d_4 at 100
            // after reading 30, copying starts at offset 70.
            long size = source.d_4 - read;
            source.t(this.sink.d(), size, read);
            this.sink.h();
            return read;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void close() throws IOException {
        // The hook runs only if the stream has not finished and b_2.j returns false. source is
        // closed in every case.
        if (!this.closed && !b_2.j(this, TimeUnit.MILLISECONDS)) {
            this.closed = true;
            this.timeoutHook.a();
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
