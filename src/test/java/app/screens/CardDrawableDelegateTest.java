package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.appcompat.widget.a0_2;

import card.CardViewHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CardDrawableDelegateTest {
    private final CardDrawableDelegate delegate = new CardDrawableDelegate();
    private final a0_2 state = new a0_2();

    private CardViewHost initialize() {
        Context context = RuntimeEnvironment.getApplication();
        CardViewHost host = new CardViewHost(context);
        state.e = host;
        // radius 8, elevation 2, max elevation 4; the inset shadow is 1 px at mdpi.
        delegate.k(state, context, ColorStateList.valueOf(Color.RED), 8f, 2f, 4f);
        return host;
    }

    @Test
    public void initializeSetsDrawableAndMinimumSize() {
        CardViewHost host = initialize();
        assertSame(state.d, host.getBackground());
        // width (6+1)*2 + max(4, 3+8+1)*2 = 38; height (4+1)*2 + max(4, 2+8+1)*2 = 32
        assertEquals(38, host.getMinimumWidth());
        assertEquals(32, host.getMinimumHeight());
    }

    @Test
    public void setRadiusRoundsAndRejectsNegative() {
        CardViewHost host = initialize();
        delegate.m(state, 2.4f);
        assertEquals(2f, delegate.n(state), 0f);
        delegate.m(state, 2.5f);
        assertEquals(3f, delegate.n(state), 0f);
        assertEquals(38, host.getMinimumWidth());
        delegate.m(state, 20f);
        assertEquals(14 + 24 * 2, host.getMinimumWidth());
        assertThrows(IllegalArgumentException.class, () -> delegate.m(state, -1f));
        assertEquals(20f, delegate.n(state), 0f);
    }
}
