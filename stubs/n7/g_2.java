// Stand-in for Vungle's network Response; not the real SDK.
package n7;

public class g_2 {
    public final okhttp3.Response raw;
    public final Object body;

    public g_2(okhttp3.Response raw, Object body) {
        this.raw = raw;
        this.body = body;
    }
}
