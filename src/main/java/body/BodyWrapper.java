package body;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.vungle.warren.u1_2;

import body.e_2;

import java.io.IOException;
import java.util.logging.Logger;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;

/**
 * Request body that either streams its delegate through a wrapping sink (kind 0)
 * or replays an already buffered copy of it (kind 1).
 */
public final class BodyWrapper extends RequestBody {
    /**
     * 0 streams the delegate through a wrapping sink; 1 replays a buffered copy. The only
     * constructor shown always sets 1.
     */
    public final int kind;
    public final Object wrapped;
    public final RequestBody delegate;
    public BufferedSink body;

    public BodyWrapper(u1_2 callback, RequestBody payload, Buffer responseBody) {
        this.kind = 1;
        this.wrapped = callback;
        this.delegate = payload;
        this.body = responseBody;
    }

    @Override
    public final long contentLength() throws IOException {
        switch (this.kind) {
            case 0:
                return this.delegate.contentLength();
            default:
                // The length is the byte count of the buffered copy, so kind 1 needs body to be an
                // okio Buffer.
                return ((Buffer) this.body).size();
        }
    }

    @Override
    public final MediaType contentType() {
        switch (this.kind) {
            case 0:
                return this.delegate.contentType();
            default:
                return this.delegate.contentType();
        }
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        switch (this.kind) {
            case 0:
                e_2 bodyWrite = null;

                // The wrapping sink is built on the first write and kept, so later writes reuse
                // it.
                if (this.body == null) {
                    bodyWrite = new e_2(this, sink);
                    Logger logger = Logger.getLogger(Okio.class.getName());
                    this.body = Okio.buffer(bodyWrite);
                }

                this.delegate.writeTo(this.body);
                // Flushing pushes bytes still buffered in the wrapping sink on to the target sink
                // before returning.
                this.body.flush();
                break;
            default:
                sink.write(((Buffer) this.body).snapshot());
                break;
        }
    }
}
