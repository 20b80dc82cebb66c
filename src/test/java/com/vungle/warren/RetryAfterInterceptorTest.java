/*
 * Checks how RetryAfterInterceptor remembers busy replies per path in the manager's
 * retryAfterTimes map and then answers later requests to that path itself until the stored expiry
 * passes. A real client carrying the interceptor talks to a local MockWebServer, so the server's
 * request count shows whether a call actually left the client.
 */
package com.vungle.warren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetryAfterInterceptorTest {
    private final MockWebServer server = new MockWebServer();
    private final VungleManager manager = new VungleManager();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; server.url then builds addresses against it.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        client = new OkHttpClient.Builder().addInterceptor(new RetryAfterInterceptor(manager)).build();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private Response get(String path) throws Exception {
        return client.newCall(new Request.Builder().url(server.url(path)).build()).execute();
    }

    @Test
    public void tooManyRequestsIsAnsweredLocallyUntilRetryAfterExpires() throws Exception {
        // The second queued reply is served only once the remembered window is over.
        server.enqueue(new MockResponse().setResponseCode(429).setHeader("Retry-After", "30"));
        server.enqueue(new MockResponse().setBody("ok"));

        assertEquals(429, get("/ads").code());
        // The expiry is an absolute time in milliseconds: now plus 30 seconds, checked with two
        // seconds of slack for the time the call took.
        long expiry = manager.retryAfterTimes.get("/ads");
        assertTrue(expiry > System.currentTimeMillis() + 28000L);

        // Inside the window: a local 500 giving the whole seconds left; the server is not asked.
        manager.retryAfterTimes.put("/ads", System.currentTimeMillis() + 5500L);
        Response local = get("/ads");
        assertEquals(500, local.code());
        assertEquals("Server is busy", local.message());
        // 5500 ms left gives "5", so the remaining time is cut down to whole seconds, not rounded.
        assertEquals("5", local.header("Retry-After"));
        assertEquals("application/json; charset=utf-8", local.body().contentType().toString());
        assertEquals("{\"Error\":\"Retry-After\"}", local.body().string());
        // Still one request: only the first 429 reached the server.
        assertEquals(1, server.getRequestCount());

        // Less than a whole second left counts as expired: the entry goes and the request is sent.
        manager.retryAfterTimes.put("/ads", System.currentTimeMillis() + 900L);
        Response sent = get("/ads");
        assertEquals(200, sent.code());
        assertEquals("ok", sent.body().string());
        // The expired entry is removed while the request is sent on.
        assertFalse(manager.retryAfterTimes.containsKey("/ads"));
    }

    @Test
    public void onlyBusyStatusesWithPositiveSecondsAreRemembered() throws Exception {
        // A Retry-After given as an HTTP date is not remembered; only a number of seconds counts.
        server.enqueue(new MockResponse().setResponseCode(503).setHeader("Retry-After", "Wed, 21 Oct 2015 07:28:00 GMT"));
        // Zero seconds is not positive, so no window is stored for it.
        server.enqueue(new MockResponse().setResponseCode(502).setHeader("Retry-After", "0"));
        // 404 is not one of the busy statuses, so even a valid delay is ignored.
        server.enqueue(new MockResponse().setResponseCode(404).setHeader("Retry-After", "30"));
        server.enqueue(new MockResponse().setResponseCode(500).setHeader("Retry-After", "5"));

        assertEquals(503, get("/a").code());
        assertEquals(502, get("/a").code());
        assertEquals(404, get("/a").code());
        assertTrue(manager.retryAfterTimes.isEmpty());

        assertEquals(500, get("/b").code());
        // The second /b call is answered locally, and that local reply also has code 500, so the
        // server saw four requests: three to /a and one to /b.
        assertEquals(500, get("/b").code());
        assertEquals(4, server.getRequestCount());
        assertTrue(manager.retryAfterTimes.containsKey("/b"));
    }
}
