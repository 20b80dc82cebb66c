// Stand-in for androidx.cardview.widget.RoundRectDrawableWithShadow.RoundRectHelper (package-private); not the real library.
package card;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface CardBackgroundListener {
    /**
     * The library interface declares this method abstract; here a default body draws a plain
     * rounded rectangle.
     */
    default void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint) {
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }
}
