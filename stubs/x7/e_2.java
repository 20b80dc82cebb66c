// Stand-in for Vungle's MRAIDAdPresenter; not the real SDK. No ad view exists here.
package x7;

import com.vungle.warren.error.VungleException;

public class e_2 {
    public static int w;

    /** ad view */
    public View n;
    /** advertisement */
    public com.vungle.warren.model.c h;
    /** repository */
    public q7.x l_3;
    /** report */
    public com.vungle.warren.model.x i;
    /** save callback */
    public Object t;

    /** Reports the error to the ad listener; none is attached here. */
    public void n(VungleException exception) {
    }

    public interface View {
        void g(String url);

        void close();
    }
}
