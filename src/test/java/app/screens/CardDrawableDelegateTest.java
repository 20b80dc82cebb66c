/*
 * Tests CardDrawableDelegate on a CardViewHost. initialize must install the state's background and
 * set a minimum size derived from radius and maximum elevation. setRadius must round, resize the
 * host and reject negative values.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import card.CardViewState;

import card.CardViewHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardDrawableDelegateTest {
    private final CardDrawableDelegate delegate = new CardDrawableDelegate();
    private final CardViewState state = new CardViewState();

    private CardViewHost initialize(float radius, float maxElevation) {
        Context context = RuntimeEnvironment.getApplication();
        CardViewHost host = new CardViewHost(context);
        // state.cardView is set before initialize, so the background and minimum size land on this
        // host.
        state.cardView = host;
        // elevation 2; the inset shadow is 1 px at mdpi.
        delegate.initialize(state, context, ColorStateList.valueOf(Color.RED), radius, 2f, maxElevation);
        return host;
    }

    @Test
    public void initializeSetsDrawableAndMinimumSize() {
        CardViewHost host = initialize(10f, 6f);
        assertSame(state.background, host.getBackground());
        // width (6+1)*2 + max(6, 3+10+1)*2 = 42; height (9+1)*2 + max(6, 4.5+10+1)*2 = 51
        assertEquals(42, host.getMinimumWidth());
        assertEquals(51, host.getMinimumHeight());
        host = initialize(8f, 6f);
        // Radius 8: width (6+1)*2 + max(6, 3+8+1)*2 = 38, and height (9+1)*2 + max(6, 4.5+8+1)*2 =
        // 47.
        assertEquals(38, host.getMinimumWidth());
        assertEquals(47, host.getMinimumHeight());
        // a lowered max elevation shrinks the minimum size
        delegate.setMaxElevation(state, 2f);
        // Max elevation 2, radius 8: width (2+1)*2 + max(2, 1+8+1)*2 = 26, and height (3+1)*2 +
        // max(2, 1.5+8+1)*2 = 29.
        assertEquals(26, host.getMinimumWidth());
        assertEquals(29, host.getMinimumHeight());
    }

    @Test
    public void setRadiusRoundsAndRejectsNegative() {
        CardViewHost host = initialize(8f, 4f);
        delegate.setRadius(state, 2.4f);
        // 2.4 rounds down to 2, while 2.5 rounds up to 3.
        assertEquals(2f, delegate.getRadius(state), 0f);
        delegate.setRadius(state, 2.5f);
        assertEquals(3f, delegate.getRadius(state), 0f);
        delegate.setRadius(state, 20f);
        // width (4+1)*2 + max(4, 2+20+1)*2 = 56
        assertEquals(56, host.getMinimumWidth());
        assertThrows(IllegalArgumentException.class, () -> delegate.setRadius(state, -1f));
        // The rejected radius leaves the earlier value of 20 in place.
        assertEquals(20f, delegate.getRadius(state), 0f);
    }
}
