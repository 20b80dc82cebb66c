// Stand-in for androidx.cardview.widget.CardViewImpl (package-private in androidx.cardview); not the real library.
package delegates;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.a0_2;

public interface CardViewDelegate {
    void a(a0_2 state, ColorStateList color);

    float b(a0_2 state);

    void c(a0_2 state);

    float d(a0_2 state);

    float e(a0_2 state);

    void f(a0_2 state, float elevation);

    float g(a0_2 state);

    ColorStateList h(a0_2 state);

    void i();

    void j(a0_2 state);

    void k(a0_2 state, Context context, ColorStateList color, float radius, float elevation, float maxElevation);

    void l(a0_2 state, float maxElevation);

    void m(a0_2 state, float radius);

    float n(a0_2 state);

    void o(a0_2 state);
}
