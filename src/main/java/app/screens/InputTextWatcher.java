/*
 * A text watcher for the RealmAsyncTask screen whose behavior is chosen by type. Type 0 acts only
 * after a change, clearing the output field once the watched text becomes empty. Any other type
 * acts during the change, showing the output field's end icon and the share icon when there is
 * text and hiding both when there is none. beforeTextChanged is never used.
 */
package app.screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.RealmAsyncTask;

import bindings.ActivityBinding;

public final class InputTextWatcher implements TextWatcher {
    public final int type;
    public final RealmAsyncTask owner;

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only type 0 reacts here, and a null editable is ignored.
        if (this.type == 0 && editable != null) {
            // Non-empty text leaves the output alone; only emptying the input clears it.
            if (editable.toString().length() == 0) {
                RealmAsyncTask host = this.owner;
                ActivityBinding binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }
                ((TextInputEditText) binding.realmEditTextOutputStr).setText("", TextView.BufferType.EDITABLE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public InputTextWatcher(RealmAsyncTask realmAsyncTask, int i) {
        this.type = i;
        this.owner = realmAsyncTask;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            case 0:
                // No action on text change for this type
                return;
            default:
                RealmAsyncTask host = this.owner;

                // A null sequence counts as empty, so the icons are hidden.
                boolean hasText = (s != null) && (s.length() > 0);

                if (hasText) {
                    ActivityBinding binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    ((TextInputLayout) binding.realmTextFieldOutputStr).setEndIconVisible(true);

                    binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    ((ShapeableImageView) binding.realmShareIcon).setVisibility(View.VISIBLE);
                } else {
                    // GONE also removes the share icon from layout, not just from view.
                    ActivityBinding binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    ((TextInputLayout) binding.realmTextFieldOutputStr).setEndIconVisible(false);

                    binding = host.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    ((ShapeableImageView) binding.realmShareIcon).setVisibility(View.GONE);
                }
                break;
        }
    }
}
