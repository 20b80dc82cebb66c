// Stand-in for the CardViewDelegate object of androidx.cardview.widget.CardView (anonymous, package-private);
// not the real library. background holds the card's background drawable, cardView the card view.
package card;

import android.graphics.Rect;
import android.view.View;

public class CardViewState {
    public Object background;
    public Object cardView;
    public final Rect shadowPadding = new Rect();

    /** Records the shadow padding and applies it to the card view. */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
        ((View) cardView).setPadding(left, top, right, bottom);
    }
}
