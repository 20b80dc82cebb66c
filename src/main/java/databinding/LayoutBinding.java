/*
 * Inflates the SHA screen layout with no parent and looks each view up once into a final field.
 * The private constructor makes inflate the only way to build one, and the root goes to
 * setContentView.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xbase64.encryptdecryptprivatemessage.R;

/** Views of the SHA screen (layout realm_query). */
public final class LayoutBinding {
    public final View root;
    public final TextInputEditText inputText;
    /**
     * The algorithm choice is a MaterialAutoCompleteTextView, the same drop-down type as the AES
     * screen's slot b.
     */
    public final MaterialAutoCompleteTextView algorithmField;
    public final ShapeableImageView pasteIcon;
    public final TextInputEditText outputText;
    public final TextInputLayout inputLayout;
    /**
     * Despite the name this is a single ShapeableImageView, not a container.
     */
    public final ShapeableImageView actionsGroup;
    public final MaterialButton submitButton;

    private LayoutBinding(View root) {
        this.root = root;
        // Each lookup returns null if the layout lacks that id, and nothing here checks for it.
        inputText = root.findViewById(R.id.inputText);
        algorithmField = root.findViewById(R.id.algorithmField);
        pasteIcon = root.findViewById(R.id.pasteIcon);
        outputText = root.findViewById(R.id.outputText);
        inputLayout = root.findViewById(R.id.inputLayout);
        actionsGroup = root.findViewById(R.id.actionsGroup);
        submitButton = root.findViewById(R.id.submitButton);
    }

    public static LayoutBinding inflate(LayoutInflater inflater) {
        return new LayoutBinding(inflater.inflate(R.layout.realm_query, null, false));
    }
}
