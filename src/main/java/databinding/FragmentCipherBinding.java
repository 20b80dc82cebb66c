/*
 * Holds the AES screen's views in final fields filled by the constructor. There is no inflation,
 * lookup or null check here, so the caller must pass the views in the a-to-i order.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the AES screen (layout realm_fragment): a submit, b algorithm, c input, d IV, e key,
 * f output, g paste, h share, i the output's field.
 */
public final class FragmentCipherBinding {
    public final ConstraintLayout root;
    public final MaterialButton a;
    public final MaterialAutoCompleteTextView b;
    /**
     * Four slots, c to f, share the type TextInputEditText, and two slots, g and h, share
     * ShapeableImageView, so passing two of them in swapped order compiles and only shows up at
     * run time.
     */
    public final TextInputEditText c;
    public final TextInputEditText d;
    public final TextInputEditText e;
    public final TextInputEditText f;
    public final ShapeableImageView g;
    public final ShapeableImageView h;
    public final TextInputLayout i;

    public FragmentCipherBinding(ConstraintLayout root, MaterialButton a, MaterialAutoCompleteTextView b,
                                 TextInputEditText c, TextInputEditText d, TextInputEditText e, TextInputEditText f,
                                 ShapeableImageView g, ShapeableImageView h, TextInputLayout i) {
        this.root = root;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
