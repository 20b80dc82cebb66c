/*
 * Holds the start screen's root, its app-name text view and its image view in final fields. They
 * are filled straight from the constructor with no lookup or null check, so the caller must supply
 * views that are already inflated.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Views of the start screen (layout realm_case). */
public final class ScreenBinding {
    public final ConstraintLayout root;
    public final MaterialTextView appName;
    public final ShapeableImageView shapeableImageView;

    public ScreenBinding(ConstraintLayout root, MaterialTextView appName, ShapeableImageView shapeableImageView, int kind) {
        this.root = root;
        this.appName = appName;
        this.shapeableImageView = shapeableImageView;
    }
}
