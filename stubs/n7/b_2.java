// Stand-in for Vungle's network Callback; not the real SDK.
package n7;

public interface b_2 {
    void e(Throwable throwable);

    void c(g_2 response);
}
