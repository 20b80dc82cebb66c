package com.vungle.warren;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Honours Retry-After. After a 429, 500, 502 or 503 with a positive header, later requests with
 * the same key get a local 500 until that time passes.
 */
public final class RetryAfterInterceptor implements c9.x {
    public final VungleManager vungleManager;

    @Override
    public final c9.i0_2 a(g9.f_2 chain) throws IOException {
        c9.f0_2 request = chain.e;
        String detail = request.a.f();
        VungleManager vungleManager = this.vungleManager;
        ConcurrentHashMap retryMap = vungleManager.retryAfterTimes;
        Object retryTimeObj = retryMap.get(detail);
        if (retryTimeObj != null) {
            long retryTime = (Long) retryTimeObj;
            long now = System.currentTimeMillis();
            // Truncates to whole seconds: 1500 ms left gives 1, but 900 ms gives 0, which drops
            // the entry and lets the request go out.
            long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(retryTime - now);

            // Still inside the server's Retry-After window: answer locally with a 500 instead of calling out.
            if (diffSeconds > 0L) {
                c9.h0_2 builder = new c9.h0_2();
                builder.a = request;

                String diffStr = String.valueOf(diffSeconds);
                builder.f.a("Retry-After", diffStr);
                builder.c = 500;
                builder.b = c9.c0_2.HTTP_1_1;
                builder.d = "Server is busy";

                c9.y_2 mediaType = c9.y_2.b("application/json; charset=utf-8");
                Charset charset = StandardCharsets.UTF_8;

                // If the media type has no charset or an unknown one, UTF-8 is used and appended
                // to the type.
                if (mediaType != null) {
                    try {
                        String charsetStr = mediaType.b;
                        if (charsetStr != null) {
                            charset = Charset.forName(charsetStr);
                        } else {
                            charset = null;
                        }
                    } catch (IllegalArgumentException ignored) {
                        charset = null;
                    }
                    if (charset == null) {
                        charset = StandardCharsets.UTF_8;
                        mediaType = c9.y_2.b(mediaType + "; charset=utf-8");
                    }
                }

                n9.f_2 buffer = new n9.f_2();
                buffer.O("{\"Error\":\"Retry-After\"}", 0, 23, charset);

                long len = buffer.d_4;
                builder.g = new c9.j0_2(mediaType, len, buffer);

                return builder.a();
            } else {
                retryMap.remove(detail);
            }
        }

        c9.i0_2 response = chain.a(request);
        int code = response.e;
        if (code == 429 || code == 500 || code == 502 || code == 503) {
            String retryHeader = response.h.c("Retry-After");
            if (!TextUtils.isEmpty(retryHeader)) {
                try {
                    // Only a count of seconds is accepted; any other form throws
                    // NumberFormatException and is ignored. For a header of 30, the expiry is now
                    // + 30000 ms.
                    long seconds = Long.parseLong(retryHeader);
                    if (seconds > 0L) {
                        long now = System.currentTimeMillis();
                        Long expireTime = Long.valueOf(now + seconds * 1000L);
                        retryMap.put(detail, expireTime);
                    }
                } catch (NumberFormatException ex) {
                    String tag = VungleManager.TAG;
                    Log.d("com.vungle.warren.v1", "Retry-After value is not an valid value");
                }
            }
        }

        return response;
    }

    public RetryAfterInterceptor(VungleManager vungleManager) {
        this.vungleManager = vungleManager;
    }
}
