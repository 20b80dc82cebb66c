/*
 * Runs one of four screen actions per click, chosen by the action code fixed at construction. Each
 * branch reads the owner's view binding and realm context at the moment of the click, not at
 * construction. Any branch that needs one of them and finds it null throws an
 * uninitialized-property exception instead of going on, so the owner must set both before a button
 * that uses them is tapped. Clipboard work goes through the realm context's Android context,
 * sharing goes through the owner's startActivity, and the clearing branch hands control to the ad
 * manager with a follow-up object built from the same owner.
 */
package app.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import ads.AdManager;

import databinding.LayoutBinding;

import io.realm.RealmQuery;

import kotlin.jvm.internal.Intrinsics;

import v1.RealmContext;

import kotlin.text.Charsets;

import util.ClipboardHelper;

/**
 * Click handler shared by the screen's buttons: 0 pastes the clipboard into the input,
 * 1 shares the output, 2 copies the output, anything else clears the output and shows an ad.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Action code: 0, 1 and 2 each select their own branch, and every other value falls to the
     * default branch.
     */
    public final int action;
    /**
     * Screen whose binding, realm context and startActivity the branches use; it is stored
     * unchecked here and only checked when a click arrives.
     */
    public final RealmQuery owner;

    public ActionClickListener(RealmQuery owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Fails with a null-parameter error if the listener was built with a null owner,
                // before any of its fields are read.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                RealmContext realmContext = owner.realm;
                if (realmContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    throw null;
                }
                Context context = realmContext.context;
                Intrinsics.checkNotNullParameter(context, "context");
                // The clipboard service is looked up by its string name and used only if it really
                // is a ClipboardManager, so a missing service leaves str empty.
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                String str = "";
                if (clipboardManager != null) {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    if (primaryClip != null) {
                        // Only the first clip item is read, and any null along the chain from clip
                        // to text keeps the empty default.
                        ClipData.Item itemAt = primaryClip.getItemAt(0);
                        if (itemAt != null) {
                            CharSequence text = itemAt.getText();
                            if (text != null) {
                                String obj = text.toString();
                                if (obj != null) {
                                    str = obj;
                                }
                            }
                        }
                    }
                }
                // An empty clipboard never overwrites the input, and owner.binding is only checked
                // when there is text to paste.
                if (str.length() > 0) {
                    LayoutBinding layoutBinding = owner.binding;
                    if (layoutBinding != null) {
                        // The pasted text replaces the whole input instead of being inserted at
                        // the cursor.
                        layoutBinding.inputText.setText(str, TextView.BufferType.EDITABLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                LayoutBinding layoutBinding2 = owner.binding;
                if (layoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String valueOf = String.valueOf(layoutBinding2.outputText.getText());
                if (valueOf.length() != 0) {
                    // Builds a plain-text SEND intent that carries the output as EXTRA_TEXT, then
                    // wraps it in a chooser so the user picks the target app.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", valueOf);
                    // The same Base64 literal is decoded twice, once for the title extra and once
                    // for the chooser title; the null checks fall back to an empty title.
                    byte[] decode = Base64.decode("U2VuZCBTSEEgSGFzaA==", 0);
                    intent.putExtra("android.intent.extra.TITLE", decode != null ? new String(decode, Charsets.UTF_8) : "");
                    intent.setType("text/plain");
                    byte[] decode2 = Base64.decode("U2VuZCBTSEEgSGFzaA==", 0);
                    Intent createChooser = Intent.createChooser(intent, decode2 != null ? new String(decode2, Charsets.UTF_8) : "");
                    // Any exception thrown while starting the chooser is caught, and the click
                    // then ends with no further effect.
                    try {
                        owner.startActivity(createChooser);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                LayoutBinding layoutBinding3 = owner.binding;
                if (layoutBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String valueOf2 = String.valueOf(layoutBinding3.outputText.getText());
                // An empty output is never copied, and owner.realm is only checked when there is text.
                if (valueOf2.length() != 0) {
                    RealmContext realmContext2 = owner.realm;
                    if (realmContext2 != null) {
                        // Copying is handed to ClipboardHelper together with the realm context's
                        // Android context.
                        ClipboardHelper.copyText(realmContext2.context, valueOf2);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
                        throw null;
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(owner, "this$0");
                LayoutBinding layoutBinding4 = owner.binding;
                if (layoutBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The output is cleared before the realm is checked, so it stays cleared even if
                // the later realm read throws.
                layoutBinding4.outputText.setText("", TextView.BufferType.EDITABLE);
                RealmContext realmContext3 = owner.realm;
                if (realmContext3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    throw null;
                }
                // owner.realm is read again before each use, and each read throws if it is null.
                AdManager adManager = realmContext3.baseRealm.adManager();
                RealmContext realmContext4 = owner.realm;
                if (realmContext4 != null) {
                    // The interstitial receives the realm context's step callback and a
                    // HashComputeAction built with this owner and code 1.
                    adManager.showInterstitial(realmContext4.stepCallback, new HashComputeAction(owner, 1));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    throw null;
                }
            }
        }
    }
}
