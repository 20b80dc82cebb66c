/*
 * Watches text fields of a cipher fragment, with mode choosing the role. Mode 0 acts after an
 * edit: when the watched text becomes empty, it clears binding field f too. Any other mode acts
 * during an edit: non-empty text shows the end icon of binding.i and, when the fragment's mode is
 * 1, makes view h visible. Empty text hides both. beforeTextChanged does nothing.
 */
package ads;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import databinding.FragmentCipherBinding;

import kotlin.jvm.internal.Intrinsics;

public final class InputWatcher implements TextWatcher {

    public final int mode;
    public final CipherFragment fragment;

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
                // A null Editable is ignored; only fully empty text clears f.
                if (s != null && (s.toString().length() == 0)) {
                    FragmentCipherBinding binding = this.fragment.binding;
                    if (binding != null) {
                        // Example: deleting the last character leaves length 0, so the other field
                        // f is emptied as well.
                        binding.f.setText("", TextView.BufferType.EDITABLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        switch (this.mode) {
            case 0:
                // Mode 0 does its work in afterTextChanged instead.
                return;
            default: {
                CipherFragment fragment = this.fragment;
                // A null sequence is treated like empty text and takes the hiding branch.
                if (sequence != null && (sequence.length() > 0)) {
                    FragmentCipherBinding binding = fragment.binding;
                    if (binding != null) {
                        binding.i.setEndIconVisible(true);
                        int i = fragment.mode;
                        // Only fragment mode 1 shows h; in other modes h keeps whatever visibility
                        // it already had.
                        if (i == 1) {
                            FragmentCipherBinding binding2 = fragment.binding;
                            if (binding2 != null) {
                                // 0 is View.VISIBLE.
                                binding2.h.setVisibility(0);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FragmentCipherBinding binding3 = fragment.binding;
                    if (binding3 != null) {
                        binding3.i.setEndIconVisible(false);
                        FragmentCipherBinding binding4 = fragment.binding;
                        if (binding4 != null) {
                            // 8 is View.GONE, so h also takes no layout space.
                            binding4.h.setVisibility(8);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
    }

    public InputWatcher(CipherFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
