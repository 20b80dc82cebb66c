// Stand-in for androidx.cardview.widget.CardViewImpl (package-private in androidx.cardview); not the real library.
package delegates;

import android.content.Context;
import android.content.res.ColorStateList;

import card.CardViewState;

public interface CardViewDelegate {
    void setBackgroundColor(CardViewState state, ColorStateList color);

    float getElevation(CardViewState state);

    void onPreventCornerOverlapChanged(CardViewState state);

    float getMinHeight(CardViewState state);

    float getMinWidth(CardViewState state);

    void setElevation(CardViewState state, float elevation);

    float getMaxElevation(CardViewState state);

    ColorStateList getBackgroundColor(CardViewState state);

    void initStatic();

    void onCompatPaddingChanged(CardViewState state);

    void initialize(CardViewState state, Context context, ColorStateList color, float radius, float elevation, float maxElevation);

    void setMaxElevation(CardViewState state, float maxElevation);

    void setRadius(CardViewState state, float radius);

    float getRadius(CardViewState state);

    void updatePadding(CardViewState state);
}
