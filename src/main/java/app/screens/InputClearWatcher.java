package app.screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import databinding.EncoderBinding;

import io.realm.RealmObjectSchema;

/**
 * kind 0 clears the output once the input is emptied. Any other kind toggles the end icon and the
 * output panel by whether the text is empty.
 */
public final class InputClearWatcher implements TextWatcher {

    public final int kind;
    public final RealmObjectSchema $screen;

    public InputClearWatcher(RealmObjectSchema realmObjectSchema, int kind) {
        this.kind = kind;
        this.$screen = realmObjectSchema;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        RealmObjectSchema realmObjectSchema = this.$screen;
        switch (kind) {
            case 0:
                if (editable != null) {
                    boolean isEmpty = true;
                    // Only a completely empty input clears the output. Whitespace-only text leaves
                    // it as it is.
                    if (editable.toString().length() != 0) {
                        isEmpty = false;
                    }
                    if (isEmpty) {
                        EncoderBinding binding = realmObjectSchema.binding;
                        if (binding != null) {
                            binding.outputField.setText("", TextView.BufferType.EDITABLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int kind = this.kind;
        RealmObjectSchema realmObjectSchema = this.$screen;
        switch (kind) {
            // kind 0 reacts in afterTextChanged instead.
            case 0:
                return;
            default:
                // 8 and 0 are View.GONE and View.VISIBLE. GONE also gives up the panel's layout
                // space, not just its drawing.
                if (charSequence == null || charSequence.length() <= 0) {
                    EncoderBinding binding = realmObjectSchema.binding;
                    if (binding != null) {
                        binding.inputLayout.setEndIconVisible(false);
                        EncoderBinding panelBinding = realmObjectSchema.binding;
                        if (panelBinding != null) {
                            panelBinding.outputPanel.setVisibility(8);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    EncoderBinding binding = realmObjectSchema.binding;
                    if (binding != null) {
                        binding.inputLayout.setEndIconVisible(true);
                        EncoderBinding panelBinding = realmObjectSchema.binding;
                        if (panelBinding != null) {
                            panelBinding.outputPanel.setVisibility(0);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
        }
    }
}
