package app.screens;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.appcompat.widget.a0_2;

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
 * Every method assumes state.d holds the RoundRectDrawable and state.e holds the CardViewHost; a
 * wrong type fails the cast.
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
    public void a(a0_2 state, ColorStateList colorStateList) {
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) state.d;
        roundRectDrawable.setColor(colorStateList);
        roundRectDrawable.invalidateSelf();
    }

    @Override
    public float b(a0_2 state) {
        return ((RoundRectDrawable) state.d).shadowSize;
    }

    @Override
    public void c(a0_2 state) {
        RoundRectDrawable cardBg = (RoundRectDrawable) state.d;
        CardViewHost host = (CardViewHost) state.e;
        cardBg.preventCornerOverlap = host.getPreventCornerOverlap();
        cardBg.invalidateSelf();
        // The overlap flag can change the drawable's padding, so the host is resized afterwards.
        o(state);
    }

    @Override
    public float d(a0_2 state) {
        RoundRectDrawable cardBg = (RoundRectDrawable) state.d;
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
    public float e(a0_2 state) {
        RoundRectDrawable cardBg = (RoundRectDrawable) state.d;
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
    public void f(a0_2 state, float f) {
        RoundRectDrawable cardBg = (RoundRectDrawable) state.d;
        // Keeps the current maximum, and o is not called, so the host's minimum size is not
        // updated here.
        cardBg.setShadowSize(f, cardBg.maxShadowSize);
    }

    @Override
    public float g(a0_2 state) {
        return ((RoundRectDrawable) state.d).maxShadowSize;
    }

    @Override
    public ColorStateList h(a0_2 state) {
        return ((RoundRectDrawable) state.d).backgroundColor;
    }

    @Override
    public void i() {
        // Replaces the shared static helper with a kind-2 delegate that wraps this instance.
        RoundRectDrawable.sHelper = new CardDrawableDelegate(this, 2);
    }

    @Override
    public void j(a0_2 state) {
    }

    @Override
    public void k(a0_2 state, Context context, ColorStateList colorStateList, float f, float f2, float f3) {
        RoundRectDrawable roundRectDrawable = new RoundRectDrawable(context.getResources(), colorStateList, f, f2, f3);
        roundRectDrawable.preventCornerOverlap = ((CardViewHost) state.e).getPreventCornerOverlap();
        roundRectDrawable.invalidateSelf();
        // state.d must be set before o(state), because o reads the drawable back from state.
        state.d = roundRectDrawable;
        ((CardViewHost) state.e).setBackgroundDrawable(roundRectDrawable);
        o(state);
    }

    @Override
    public void l(a0_2 state, float f) {
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) state.d;
        // Keeps the current shadow size and changes only the maximum.
        roundRectDrawable.setShadowSize(roundRectDrawable.shadowSize, f);
        o(state);
    }

    @Override
    public void m(a0_2 state, float f) {
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) state.d;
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
        o(state);
    }

    @Override
    public float n(a0_2 state) {
        return ((RoundRectDrawable) state.d).cornerRadius;
    }

    /**
     * Copies the drawable's padding to the host. The minimum sizes are ceiled (41.2 becomes 42) and
     * applied when larger than the card's user-set minimums.
     */
    @Override
    public void o(a0_2 state) {
        Rect padding = new Rect();
        RoundRectDrawable roundRectDrawable = (RoundRectDrawable) state.d;
        roundRectDrawable.getPadding(padding);
        int ceil = (int) Math.ceil(d(state));
        int ceil2 = (int) Math.ceil(e(state));
        CardViewHost host = (CardViewHost) state.e;
        if (ceil > host.minHeight) {
            CardViewHost.setMinHeight(host, ceil);
        }
        CardViewHost host2 = (CardViewHost) state.e;
        if (ceil2 > host2.minWidth) {
            CardViewHost.setMinWidth(host2, ceil2);
        }
        state.k(padding.left, padding.top, padding.right, padding.bottom);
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
