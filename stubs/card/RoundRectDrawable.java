// Stand-in for androidx.cardview.widget.RoundRectDrawableWithShadow (package-private); not the real library.
// Draws the card's rounded background; the shadow itself is not painted, only its room is kept as padding.
package card;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class RoundRectDrawable extends Drawable {
    public static CardBackgroundListener sHelper;

    public float shadowSize;
    public float maxShadowSize;
    public float cornerRadius;
    public float insets;
    public boolean dirty = true;
    public boolean preventCornerOverlap = true;
    public ColorStateList backgroundColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    public RoundRectDrawable(Resources resources, ColorStateList color, float radius, float shadowSize, float maxShadowSize) {
        insets = resources.getDimensionPixelSize(androidx.cardview.R.dimen.cardview_compat_inset_shadow);
        setColor(color);
        cornerRadius = (int) (radius + 0.5f);
        setShadowSize(shadowSize, maxShadowSize);
    }

    public void setColor(ColorStateList color) {
        backgroundColor = color == null ? ColorStateList.valueOf(0) : color;
        paint.setColor(backgroundColor.getColorForState(getState(), backgroundColor.getDefaultColor()));
    }

    public void setShadowSize(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0.0f || maxShadowSize < 0.0f) {
            throw new IllegalArgumentException("Invalid shadow size " + shadowSize + " / " + maxShadowSize + ". Must be >= 0");
        }
        // Unlike the library, sizes are not rounded to even pixels first, and no scaled shadow
        // size with the inset is derived.
        shadowSize = Math.min(shadowSize, maxShadowSize);
        if (shadowSize == this.shadowSize && maxShadowSize == this.maxShadowSize) {
            return;
        }
        this.shadowSize = shadowSize;
        this.maxShadowSize = maxShadowSize;
        dirty = true;
        invalidateSelf();
    }

    /** Room for the shadow: 1.5x the maximum shadow above and below, 1x at the sides, plus the corner when kept clear. */
    @Override
    public boolean getPadding(Rect padding) {
        float corner = preventCornerOverlap ? (float) (1 - Math.cos(Math.toRadians(45))) * cornerRadius : 0f;
        int vertical = (int) Math.ceil(maxShadowSize * 1.5f + corner);
        int horizontal = (int) Math.ceil(maxShadowSize + corner);
        padding.set(horizontal, vertical, horizontal, vertical);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        dirty = false;
        if (sHelper != null) {
            // The library draws the card inset by the shadow room, with no null check; here the
            // whole bounds are used and a missing helper draws nothing.
            sHelper.drawRoundRect(canvas, new RectF(getBounds()), cornerRadius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
