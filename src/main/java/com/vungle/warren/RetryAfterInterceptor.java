/*
 * OkHttp interceptor that honors Retry-After per request path, using the manager's retryAfterTimes
 * map from path to expiry in epoch milliseconds. While an expiry is at least a whole second away,
 * it answers with a synthetic 500 response without going to the network. Once the window has
 * passed, it drops the entry. After a real call that fails with a listed status and carries a
 * positive numeric Retry-After header, it records a new expiry.
 */
package com.vungle.warren;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class RetryAfterInterceptor implements okhttp3.Interceptor {
    public final VungleManager vungleManager;

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        // Only the encoded path is used as the key, so requests that differ just in query or host
        // share one window.
        String detail = request.url().encodedPath();
        VungleManager vungleManager = this.vungleManager;
        ConcurrentHashMap retryMap = vungleManager.retryAfterTimes;
        Object retryTimeObj = retryMap.get(detail);
        if (retryTimeObj != null) {
            long retryTime = (Long) retryTimeObj;
            long now = System.currentTimeMillis();
            // toSeconds truncates toward zero. With 1500 ms left this gives 1, so the request is
            // blocked with a header of "1"; with 800 ms left it gives 0, so the entry is removed
            // and the request proceeds.
            long diffSeconds = TimeUnit.MILLISECONDS.toSeconds(retryTime - now);

            // Still inside the server's Retry-After window: answer locally with a 500 instead of calling out.
            if (diffSeconds > 0L) {
                okhttp3.Response.Builder builder = new okhttp3.Response.Builder();
                builder.request(request);

                String diffStr = String.valueOf(diffSeconds);
                builder.addHeader("Retry-After", diffStr);
                builder.code(500);
                builder.protocol(okhttp3.Protocol.HTTP_1_1);
                builder.message("Server is busy");

                okhttp3.MediaType mediaType = okhttp3.MediaType.parse("application/json; charset=utf-8");
                Charset charset = StandardCharsets.UTF_8;

                // The literal already names utf-8, so this normally resolves to UTF-8. The
                // fallback re-adds the charset only when the parameter is missing or unrecognized.
                if (mediaType != null) {
                    try {
                        String charsetStr = mediaType.parameter("charset");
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
                        mediaType = okhttp3.MediaType.parse(mediaType + "; charset=utf-8");
                    }
                }

                okio.Buffer buffer = new okio.Buffer();
                // 23 is the full length of the JSON literal, so the count must change if the body
                // text does.
                buffer.writeString("{\"Error\":\"Retry-After\"}", 0, 23, charset);

                long len = buffer.size();
                builder.body(okhttp3.ResponseBody.create(mediaType, len, buffer));

                return builder.build();
            } else {
                retryMap.remove(detail);
            }
        }

        okhttp3.Response response = chain.proceed(request);
        int code = response.code();
        if (code == 429 || code == 500 || code == 502 || code == 503) {
            String retryHeader = response.header("Retry-After");
            if (!TextUtils.isEmpty(retryHeader)) {
                try {
                    long seconds = Long.parseLong(retryHeader);
                    if (seconds > 0L) {
                        long now = System.currentTimeMillis();
                        // Seconds become milliseconds to match the stored expiry, so a header of
                        // 30 stores now plus 30000. A non-numeric header is only logged and
                        // records nothing.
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
