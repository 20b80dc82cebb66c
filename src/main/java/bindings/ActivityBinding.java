/*
 * Holds the MD5 screen's views in final fields so the screen can reach them without repeated
 * lookups. The constructor only stores what it is handed, with no lookup or null check of its own,
 * so whoever builds it decides which view fills each slot. Unlike the home, Base64 and SHA
 * bindings, it has no inflate method.
 */
package bindings;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Views of the MD5 screen (layout realm_async_task). */
public final class ActivityBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout constraintLayout;
    /**
     * A RelativeLayout, the container type that GmsAd's banner and native loaders clear and then
     * fill with a loaded ad.
     */
    public final RelativeLayout realmAdView;
    public final AppBarLayout realmAppbarLayout;
    public final MaterialButton realmBtnSubmit;
    public final TextInputEditText realmEditTextInputStr;
    public final TextInputEditText realmEditTextOutputStr;
    public final ShapeableImageView realmPasteIcon;
    public final ShapeableImageView realmShareIcon;
    public final TextInputLayout realmTextFieldInputStr;
    public final TextInputLayout realmTextFieldOutputStr;
    /**
     * The toolbar's type matches what StepCallback.setToolbar takes to install it as the action
     * bar.
     */
    public final MaterialToolbar realmToolbar;

    public ActivityBinding(ConstraintLayout root, ConstraintLayout constraintLayout, RelativeLayout realmAdView,
                           AppBarLayout realmAppbarLayout, MaterialButton realmBtnSubmit,
                           TextInputEditText realmEditTextInputStr, TextInputEditText realmEditTextOutputStr,
                           ShapeableImageView realmPasteIcon, ShapeableImageView realmShareIcon,
                           TextInputLayout realmTextFieldInputStr, TextInputLayout realmTextFieldOutputStr,
                           MaterialToolbar realmToolbar) {
        // Nothing is checked here, so a null argument only shows up when the screen first uses
        // that field.
        this.root = root;
        this.constraintLayout = constraintLayout;
        this.realmAdView = realmAdView;
        this.realmAppbarLayout = realmAppbarLayout;
        this.realmBtnSubmit = realmBtnSubmit;
        this.realmEditTextInputStr = realmEditTextInputStr;
        this.realmEditTextOutputStr = realmEditTextOutputStr;
        this.realmPasteIcon = realmPasteIcon;
        this.realmShareIcon = realmShareIcon;
        this.realmTextFieldInputStr = realmTextFieldInputStr;
        this.realmTextFieldOutputStr = realmTextFieldOutputStr;
        this.realmToolbar = realmToolbar;
    }
}
