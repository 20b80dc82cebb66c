/*
 * Checks that BodyWrapper writes the buffer it was given instead of the original body, reporting
 * that buffer's size as its length and the original body's media type.
 */
package body;

import static org.junit.Assert.assertEquals;

import com.vungle.warren.u1_2;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

import org.junit.Test;

public class BodyWrapperTest {
    @Test
    public void bufferedCopyReplaysWithItsLengthAndTheDelegatesType() throws Exception {
        MediaType json = MediaType.parse("application/json");
        RequestBody original = RequestBody.create("{\"a\":1}", json);
        Buffer gzipped = new Buffer().writeUtf8("compressed");

        BodyWrapper wrapper = new BodyWrapper(new u1_2(), original, gzipped);

        // "compressed" is 10 UTF-8 bytes against 7 for the JSON text, so the length comes from the
        // buffer, not from the original body.
        assertEquals(10L, wrapper.contentLength());
        assertEquals(original.contentType(), wrapper.contentType());
        Buffer first = new Buffer();
        Buffer second = new Buffer();
        // Writing twice yields the full text both times, so writeTo does not drain the buffer it
        // holds.
        wrapper.writeTo(first);
        wrapper.writeTo(second);
        assertEquals("compressed", first.readUtf8());
        assertEquals("compressed", second.readUtf8());
    }
}
