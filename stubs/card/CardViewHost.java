// Stand-in for androidx.cardview.widget.CardView's members used by its delegate (mUserSetMinWidth/Height, the
// minimum-size accessors); not the real library.
package card;

import android.content.Context;
import android.widget.FrameLayout;

public class CardViewHost extends FrameLayout {
    public int minWidth;
    public int minHeight;
    public boolean preventCornerOverlap = true;

    public CardViewHost(Context context) {
        super(context);
    }

    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    public static void setMinHeight(CardViewHost host, int height) {
        host.setMinimumHeight(height);
    }

    public static void setMinWidth(CardViewHost host, int width) {
        host.setMinimumWidth(width);
    }
}
