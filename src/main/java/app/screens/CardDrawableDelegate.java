package app.screens;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;

import card.CardViewState;

import delegates.CardViewDelegate;

import card.CardBackgroundListener;
import card.CardViewHost;
import card.RoundRectDrawable;

import installation.InstallationStore;

import io.realm.Case;

import java.io.IOException;

import network.RequestCallback;

import okhttp3.Response;

/**
 * Every method assumes state.background holds the RoundRectDrawable and state.cardView holds the
 * CardViewHost; a wrong type fails the cast.
 */
public class CardDrawableDelegate implements CardViewDelegate, CardBackgroundListener, RequestCallback {
    public final int kind;
    public final Object owner;

    public CardDrawableDelegate() {
        this.kind = 0;
        this.owner = new RectF();
    }

    public CardDrawableDelegate(Object card, int i) {
        this.kind = i;
        this.owner = card;
    }

    @Override
    public void setBackgroundColor(CardViewState state, ColorStateList colorStateList) {
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) state.background;
        roundRectDrawable.setColor(colorStateList);
        roundRectDrawable.invalidateSelf();
    }

    @Override
    public float getElevation(CardViewState state) {
        return ((RoundRectDrawable) state.background).shadowSize;
    }

    @Override
    public void onPreventCornerOverlapChanged(CardViewState state) {
        RoundRectDrawable cardBg = (RoundRectDrawable) state.background;
        CardViewHost host = (CardViewHost) state.cardView;
        cardBg.preventCornerOverlap = host.getPreventCornerOverlap();
        cardBg.invalidateSelf();
        // The overlap flag can change the drawable's padding, so the host is resized afterwards.
        updatePadding(state);
    }

    @Override
    public float getMinHeight(CardViewState state) {
        RoundRectDrawable cardBg = (RoundRectDrawable) state.background;
        float f = cardBg.maxShadowSize;
        float f2 = cardBg.cornerRadius;
        float f3 = cardBg.insets;
        // Minimum height uses 1.5x the shadow. Example: maxShadowSize 4, cornerRadius 8, insets 2
        // gives (6+2)*2 = 16, plus max(4, 3+10)*2 = 26, so 42.
        return ((cardBg.maxShadowSize * 1.5f) + f3) * 2.0f
               + Math.max(f,
                (f * 1.5f / 2.0f)
                + (f2 + f3))
                * 2.0f;
    }

    @Override
    public float getMinWidth(CardViewState state) {
        RoundRectDrawable cardBg = (RoundRectDrawable) state.background;
        float f = cardBg.maxShadowSize;
        float f2 = cardBg.cornerRadius;
        float f3 = cardBg.insets;

        float shadowRadius = cardBg.maxShadowSize;
        // Minimum width uses the unscaled shadow. With the same values: (4+2)*2 = 12, plus max(4,
        // 2+10)*2 = 24, so 36.
        return ((shadowRadius) + f3) * 2.0f
               + Math.max(f,
                (f / 2.0f)
                + (f2 + f3))
                * 2.0f;
    }

    @Override
    public void setElevation(CardViewState state, float elevation) {
        RoundRectDrawable cardBg = (RoundRectDrawable) state.background;
        // Keeps the current maximum, and updatePadding is not called, so the host's minimum size is
        // not updated here.
        cardBg.setShadowSize(elevation, cardBg.maxShadowSize);
    }

    @Override
    public float getMaxElevation(CardViewState state) {
        return ((RoundRectDrawable) state.background).maxShadowSize;
    }

    @Override
    public ColorStateList getBackgroundColor(CardViewState state) {
        return ((RoundRectDrawable) state.background).backgroundColor;
    }

    @Override
    public void initStatic() {
        // Replaces the shared static helper with a kind-2 delegate that wraps this instance.
        RoundRectDrawable.sHelper = new CardDrawableDelegate(this, 2);
    }

    @Override
    public void onCompatPaddingChanged(CardViewState state) {
    }

    @Override
    public void initialize(CardViewState state, Context context, ColorStateList colorStateList, float radius, float elevation, float maxElevation) {
        RoundRectDrawable roundRectDrawable = new RoundRectDrawable(context.getResources(), colorStateList, radius, elevation, maxElevation);
        roundRectDrawable.preventCornerOverlap = ((CardViewHost) state.cardView).getPreventCornerOverlap();
        roundRectDrawable.invalidateSelf();
        // state.background must be set before updatePadding(state), because updatePadding reads the
        // drawable back from state.
        state.background = roundRectDrawable;
        ((CardViewHost) state.cardView).setBackgroundDrawable(roundRectDrawable);
        updatePadding(state);
    }

    @Override
    public void setMaxElevation(CardViewState state, float maxElevation) {
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) state.background;
        // Keeps the current shadow size and changes only the maximum.
        roundRectDrawable.setShadowSize(roundRectDrawable.shadowSize, maxElevation);
        updatePadding(state);
    }

    @Override
    public void setRadius(CardViewState state, float f) {
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) state.background;
        if (f < 0.0f) {
            roundRectDrawable.getClass();
            throw new IllegalArgumentException("Invalid radius " + f + ". Must be >= 0");
        }
        // Rounds half up for the non-negative radius: 2.4 becomes 2 and 2.5 becomes 3. Only a
        // changed value marks the drawable dirty.
        float roundedFloat = (int) (f + 0.5f);
        if (roundRectDrawable.cornerRadius != roundedFloat) {
            roundRectDrawable.cornerRadius = roundedFloat;
            roundRectDrawable.dirty = true;
            roundRectDrawable.invalidateSelf();
        }
        updatePadding(state);
    }

    @Override
    public float getRadius(CardViewState state) {
        return ((RoundRectDrawable) state.background).cornerRadius;
    }

    /**
     * Copies the drawable's padding to the host. The minimum sizes are ceiled (41.2 becomes 42) and
     * applied when larger than the card's user-set minimums.
     */
    @Override
    public void updatePadding(CardViewState state) {
        Rect padding = new Rect();
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) state.background;
        roundRectDrawable.getPadding(padding);
        int ceil = (int) Math.ceil(getMinHeight(state));
        int ceil2 = (int) Math.ceil(getMinWidth(state));
        CardViewHost host = (CardViewHost) state.cardView;
        if (ceil > host.minHeight) {
            CardViewHost.setMinHeight(host, ceil);
        }
        CardViewHost host2 = (CardViewHost) state.cardView;
        if (ceil2 > host2.minWidth) {
            CardViewHost.setMinWidth(host2, ceil2);
        }
        state.setShadowPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    /**
     * Kind 0 answers the ad-blocker probe: any answer means the server is reachable, so the signed
     * configuration request follows; no answer shows the blocker dialog. Kind 1 answers that
     * request: the answer is checked on the main thread, and no answer shows the retry dialog.
     */
    @Override
    public void onResponse(Response response) {
        Case activity = (Case) owner;
        if (kind == 0) {
            Case.sendRealmData(activity);
        } else {
            new InstallationStore(response, new AppConfigChecker(activity));
        }
    }

    @Override
    public void onFailure(IOException error) {
        AppConfigChecker checker = new AppConfigChecker((Case) owner);
        if (kind == 0) {
            checker.showBlockerError();
        } else {
            checker.onCheckFailed();
        }
    }
}
