// Stand-in for the wrapping sink an SDK puts around a request body (BodyWrapper kind 0); not the real SDK.
package body;

import okio.BufferedSink;
import okio.ForwardingSink;

public class e_2 extends ForwardingSink {
    public final BodyWrapper body;

    public e_2(BodyWrapper body, BufferedSink sink) {
        super(sink);
        this.body = body;
    }
}
