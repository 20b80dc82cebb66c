/*
 * Watches an input field and reacts in only one text callback, chosen by the mode fixed at
 * construction. Mode 0 acts only in afterTextChanged, other modes act only in onTextChanged, and
 * beforeTextChanged does nothing for any mode. Each call reads the owner's binding afresh and
 * throws an uninitialized-property exception if it is null when a view must change.
 */
package app.screens;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import databinding.LayoutBinding;

import io.realm.RealmQuery;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 clears the output once the watched text is emptied; any other mode shows or hides
 * the end icon and the related view depending on whether there is text.
 */
public final class SearchTextWatcher implements TextWatcher {
    /**
     * Mode code: 0 selects clearing the output, and every other value selects the visibility
     * toggling.
     */
    public final int mode;
    public final RealmQuery owner;

    public SearchTextWatcher(RealmQuery owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                // Only an edit that leaves the field empty clears the output; a null Editable or
                // remaining text returns without touching the binding.
                if (s != null && s.toString().length() == 0) {
                    RealmQuery activity = owner;
                    LayoutBinding layoutBinding = activity.binding;
                    if (layoutBinding != null) {
                        layoutBinding.outputText.setText("", TextView.BufferType.EDITABLE);
                        return;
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
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                return;
            default:
                RealmQuery activity = owner;
                // Any nonzero length counts as text. Typing "a" into an empty field shows the end
                // icon and the actions group, and deleting it back to length 0 hides both.
                if (s != null && s.length() > 0) {
                    LayoutBinding layoutBinding = activity.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The binding is read again before each view update, and each of those reads
                    // can throw if it is null.
                    layoutBinding.inputLayout.setEndIconVisible(true);
                    LayoutBinding layoutBinding2 = activity.binding;
                    if (layoutBinding2 != null) {
                        layoutBinding2.actionsGroup.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                LayoutBinding layoutBinding3 = activity.binding;
                if (layoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutBinding3.inputLayout.setEndIconVisible(false);
                LayoutBinding layoutBinding4 = activity.binding;
                if (layoutBinding4 != null) {
                    // GONE rather than INVISIBLE, so the hidden group takes no layout space.
                    layoutBinding4.actionsGroup.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
