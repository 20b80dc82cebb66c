package body;

import c9.y_2;

import com.vungle.warren.u1_2;

import body.e_2;

import java.util.logging.Logger;

import n9.g_2;
import n9.q;
import n9.s_2;

/**
 * Request body that either streams its delegate through a wrapping sink (kind 0)
 * or replays an already buffered copy of it (kind 1).
 */
public final class BodyWrapper extends e.e_2 {
    /**
     * 0 streams the delegate through a wrapping sink; 1 replays a buffered copy. The only
     * constructor shown always sets 1.
     */
    public final int kind;
    public final Object wrapped;
    public final e.e_2 delegate;
    public g_2 body;

    public BodyWrapper(u1_2 callback, e.e_2 payload, n9.f_2 responseBody) {
        this.kind = 1;
        this.wrapped = callback;
        this.delegate = payload;
        this.body = responseBody;
    }

    @Override
    public final long g() {
        switch (this.kind) {
            case 0:
                return this.delegate.g();
            default:
                // The length is the byte count of the buffered copy, so kind 1 needs body to be an
                // n9.f_2.
                return ((n9.f_2) this.body).d_4;
        }
    }

    @Override
    public final y_2 h() {
        switch (this.kind) {
            case 0:
                return this.delegate.h();
            default:
                return this.delegate.h();
        }
    }

    @Override
    public final void w(g_2 sink) {
        switch (this.kind) {
            case 0:
                e_2 bodyWrite = null;

                // The wrapping sink is built on the first write and kept, so later writes reuse
                // it.
                if (this.body == null) {
                    bodyWrite = new e_2(this, sink);
                    Logger logger = q.a;
                    this.body = new s_2(bodyWrite);
                }

                this.delegate.w(this.body);
                // Flushing pushes bytes still buffered in the wrapping sink on to the target sink
                // before returning.
                this.body.flush();
                break;
            default:
                sink.s(((n9.f_2) this.body).F());
                break;
        }
    }
}
