// Stand-in for Vungle's LocalAdPresenter; not the real SDK. No ad view exists here.
package x7;

public class c {
    /** ad view */
    public View n;
    /** analytics */
    public Analytics b;
    /** advertisement */
    public Tpat g;
    /** in post-roll */
    public boolean m;

    /** Reports an error code to the ad listener; none is attached here. */
    public void o(int code) {
    }

    /** Closes the ad view; there is none here. */
    public void m() {
    }

    public interface View {
        /** Shows the page at the URL. */
        void g(String url);
    }

    public interface Analytics {
        /** Pings the tracking URLs. */
        void l(String[] urls);
    }

    public interface Tpat {
        /** Tracking URLs for the event. */
        String[] e(String event);
    }
}
