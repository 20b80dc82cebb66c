/*
 * Inflates the Base64 screen layout and resolves each view once into a final field. inflate is the
 * only way to build one, and RealmObjectSchema uses it before setting the root as content and
 * wiring listeners.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xbase64.encryptdecryptprivatemessage.R;

/** Views of the Base64 screen (layout realm_object_schema). */
public final class EncoderBinding {
    public final View root;
    public final TextInputEditText inputField;
    public final ShapeableImageView pasteIcon;
    public final MaterialButton encodeButton;
    public final MaterialButton decodeButton;
    /**
     * RealmObjectSchema removes this field's key listener so it cannot be typed into.
     */
    public final TextInputEditText outputField;
    /**
     * RealmObjectSchema hides this layout's end icon at start and gives it the kind-2 click
     * handler.
     */
    public final TextInputLayout inputLayout;
    /**
     * Clickable: RealmObjectSchema gives it the kind-1 click handler.
     */
    public final ShapeableImageView outputPanel;

    private EncoderBinding(View root) {
        this.root = root;
        inputField = root.findViewById(R.id.inputField);
        pasteIcon = root.findViewById(R.id.pasteIcon);
        encodeButton = root.findViewById(R.id.encodeButton);
        decodeButton = root.findViewById(R.id.decodeButton);
        outputField = root.findViewById(R.id.outputField);
        inputLayout = root.findViewById(R.id.inputLayout);
        outputPanel = root.findViewById(R.id.outputPanel);
    }

    public static EncoderBinding inflate(LayoutInflater inflater) {
        return new EncoderBinding(inflater.inflate(R.layout.realm_object_schema, null, false));
    }
}
