/*
 * Handles clicks on the cipher screen's buttons, with one listener per button and the action code
 * given at construction choosing the branch. Action 0 pastes the clipboard's first text item into
 * binding field c. Action 1 shares the text of field f through a system chooser, and action 2
 * copies it to the clipboard through ClipboardHelper. Action 3 and any other code clear f, show an
 * interstitial through the realm's ad manager and hand a SendCallback that runs the cipher once
 * the ad is done. A branch throws Kotlin's uninitialized-property exception if the fragment's
 * binding or realm it reads is still null.
 */
package ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import databinding.FragmentCipherBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import util.ClipboardHelper;

import v1.RealmContext;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Chooses the onClick branch: 0 to 3 each have their own case, and any other value takes the
     * default clear-and-run path.
     */
    public final int action;
    /**
     * Read on every click for its binding and realm, so both must be set on the fragment before
     * the view can be clicked.
     */
    public final CipherFragment fragment;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Stays empty unless the clipboard yields text; action 1 also falls back to it for the
        // chooser title when decoding returns null.
        String text = "";
        // Cleared to 0 when no text was pasted, so field c is left as it was rather than being
        // emptied.
        int size = 1;
        CipherFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int mode = CipherFragment.NO_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RealmContext realm = fragment.realm;
                if (realm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    throw null;
                }
                Context context = realm.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // A null at any step (no clipboard service, no primary clip, no first item, no
                // text) leaves text empty.
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    if (clipData != null) {
                        ClipData.Item itemAt = clipData.getItemAt(0);
                        if (itemAt != null) {
                            CharSequence charSequence = itemAt.getText();
                            if (charSequence != null) {
                                String result = charSequence.toString();
                                if (result != null) {
                                    text = result;
                                }
                            }
                        }
                    }
                }
                // Example: an empty clipboard gives text "" of length 0, so size becomes 0 and the
                // method returns without touching field c.
                if (!(text.length() > 0)) {
                    size = 0;
                }
                if (size != 0) {
                    FragmentCipherBinding binding = fragment.binding;
                    if (binding != null) {
                        // The EDITABLE buffer type keeps the pasted text editable by the user.
                        binding.c.setText(text, TextView.BufferType.EDITABLE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            case 1: {
                int mode2 = CipherFragment.NO_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentCipherBinding binding = fragment.binding;
                if (binding != null) {
                    String message = String.valueOf(binding.f.getText());
                    // Nothing is shared when field f is empty; the click simply returns.
                    if ((message.length() == 0 ? 1 : 0) == 0) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction("android.intent.action.SEND");
                        sendIntent.putExtra("android.intent.extra.TEXT", message);
                        // Flag 0 is Base64.DEFAULT; the decoded bytes are read as UTF-8 and set as
                        // the share title extra.
                        byte[] decode = Base64.decode("U2VuZCBFbmNyeXB0ZWQgTWVzc2FnZQ==", 0);
                        sendIntent.putExtra("android.intent.extra.TITLE", decode != null ? new String(decode, Charsets.UTF_8) : "");
                        sendIntent.setType("text/plain");
                        byte[] decode2 = Base64.decode("U2VuZCBFbmNyeXB0ZWQgTWVzc2FnZQ==", 0);
                        // The chooser wraps the send intent so the user picks the target app, and
                        // the same decoded string titles it.
                        Intent sendIntent2 = Intent.createChooser(sendIntent, decode2 != null ? new String(decode2, Charsets.UTF_8) : text);
                        // Any exception from starting the chooser is swallowed, so the click then
                        // has no visible effect.
                        try {
                            fragment.startActivity(sendIntent2);
                            return;
                        } catch (Exception ignored) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                int mode3 = CipherFragment.NO_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentCipherBinding binding = fragment.binding;
                if (binding != null) {
                    String message2 = String.valueOf(binding.f.getText());
                    // Empty output is not copied; the clipboard keeps its previous content.
                    if ((message2.length() == 0 ? 1 : 0) == 0) {
                        RealmContext realm = fragment.realm;
                        if (realm == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("realm");
                            throw null;
                        }
                        // Copies through the realm's Context, which is why realm is checked only
                        // after the text is known to be non-empty.
                        ClipboardHelper.copyText(realm.context, message2);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                int mode4 = CipherFragment.NO_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentCipherBinding binding = fragment.binding;
                if (binding != null) {
                    // Output field f is emptied first; the cipher runs only after the interstitial
                    // reports done, through SendCallback mode 0.
                    binding.f.setText("", TextView.BufferType.EDITABLE);
                    RealmContext realm = fragment.realm;
                    if (realm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
                        throw null;
                    }
                    // The ad manager comes from the realm's base realm, and the realm is read
                    // again for the stepCallback activity that shows the ad.
                    AdManager adManager = realm.baseRealm.adManager();
                    RealmContext realm2 = fragment.realm;
                    if (realm2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
                        throw null;
                    }
                    // SendCallback mode 0 ends by calling runCipher with a final argument of 2.
                    adManager.showInterstitial(realm2.stepCallback, new SendCallback(fragment, 0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                int mode5 = CipherFragment.NO_MODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentCipherBinding binding = fragment.binding;
                if (binding != null) {
                    binding.f.setText("", TextView.BufferType.EDITABLE);
                    RealmContext realm = fragment.realm;
                    if (realm == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
                        throw null;
                    }
                    AdManager adManager = realm.baseRealm.adManager();
                    RealmContext realm2 = fragment.realm;
                    if (realm2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
                        throw null;
                    }
                    // Same as action 3 except that SendCallback mode 1 passes 1 as runCipher's
                    // final argument.
                    adManager.showInterstitial(realm2.stepCallback, new SendCallback(fragment, 1));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Nothing is validated, so an unknown action code silently falls to the default branch.
     */
    public ActionClickListener(CipherFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
