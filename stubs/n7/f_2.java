// Stand-in for Vungle's OkHttpCall; not the real SDK.
package n7;

import java.io.IOException;

public class f_2 {
    /** converter */
    public final Converter a;

    public f_2(Converter converter) {
        this.a = converter;
    }

    /** Converts a successful body; other statuses keep no body. */
    public static g_2 c(okhttp3.Response raw, Converter converter) throws IOException {
        if (!raw.isSuccessful() || raw.body() == null) {
            return new g_2(raw, null);
        }
        return new g_2(raw, converter.convert(raw.body()));
    }

    public interface Converter {
        Object convert(okhttp3.ResponseBody body) throws IOException;
    }
}
