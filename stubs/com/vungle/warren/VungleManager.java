// Stand-in for Vungle's API client (VungleApiClient); not the real SDK.
package com.vungle.warren;

import java.util.concurrent.ConcurrentHashMap;

public class VungleManager {
    public static final String TAG = "com.vungle.warren.v1";

    /** Retry-After expiry (epoch millis) by request path. */
    public final ConcurrentHashMap<String, Long> retryAfterTimes = new ConcurrentHashMap<>();
    public String userAgent;
}
