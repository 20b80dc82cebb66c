// Stand-in for the CardViewDelegate object of androidx.cardview.widget.CardView (anonymous, package-private);
// not the real library. d holds the card's background drawable, e the card view.
package androidx.appcompat.widget;

import android.graphics.Rect;
import android.view.View;

public class a0_2 {
    public Object d;
    public Object e;
    public final Rect shadowPadding = new Rect();

    /** Records the shadow padding and applies it to the card view. */
    public void k(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
        ((View) e).setPadding(left, top, right, bottom);
    }
}
