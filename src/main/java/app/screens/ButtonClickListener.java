/*
 * One click listener class serves four buttons, chosen by type. Type 0 pastes clipboard text into
 * the input field, 1 shares the output text through a chooser, and 2 copies the output text to the
 * clipboard. Any other type clears the output, then shows an interstitial whose done callback is
 * HashComputeAction type 0, which writes the input's MD5 into the output. Every branch reads
 * host.binding or host.realm and throws UninitializedPropertyAccessException when the needed one
 * is unset.
 */
package app.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import util.ClipboardHelper;

import ads.AdManager;
import ads.DoneCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.textfield.TextInputEditText;

import base.StepCallback;

import io.realm.RealmAsyncTask;

import bindings.ActivityBinding;

import v1.RealmContext;

import kotlin.text.Charsets;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final RealmAsyncTask owner;

    public ButtonClickListener(RealmAsyncTask task, int i) {
        this.type = i;
        this.owner = task;
    }

    @Override
    public final void onClick(View view) {
        byte[] imageData = null;

        // A one-element holder that starts as "", so a missing clipboard, clip, item or text
        // leaves it empty.
        final String[] val = { "" };

        RealmAsyncTask host = this.owner;

        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(host, "this$0");
                RealmContext context = (RealmContext) host.realm;

                if (context == null) {
                    // This call always throws, so the null assignment after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    context = null;
                }

                Context ctx = context.context;
                // The instanceof check below makes a null or unexpected service result skip the
                // paste.
                Object clipboard = ctx.getSystemService("clipboard");

                ClipboardManager clipboardManager = null;

                if (clipboard instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) clipboard;
                }

                if (clipboardManager != null) {
                    ClipData clip = clipboardManager.getPrimaryClip();

                    if (clip != null) {
                        // Only the first item of the primary clip is read.
                        ClipData.Item item = clip.getItemAt(0);

                        if (item != null) {
                            CharSequence text = item.getText();

                            if (text != null) {
                                String text2 = text.toString();

                                if (text2 != null) {
                                    val[0] = text2;
                                }
                            }
                        }
                    }
                }

                // With nothing to paste, the input field keeps its current text.
                if (val[0].length() <= 0) {
                    return;
                }

                ActivityBinding binding = host.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                ((TextInputEditText) binding.realmEditTextInputStr).setText(val[0], TextView.BufferType.EDITABLE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(host, "this$0");
                binding = host.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                val[0] = String.valueOf(((TextInputEditText) binding.realmEditTextOutputStr).getText());

                // An empty output field shares nothing and opens no chooser.
                if (val[0].length() == 0) {
                    return;
                }

                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", val[0]);

                // The same decoded constant is used as the share title and, again, as the chooser
                // title.
                imageData = Base64.decode("U2VuZCBNRDUgSGFzaA==", 0);
                intent.putExtra("android.intent.extra.TITLE",
                        imageData != null ? new String(imageData, Charsets.UTF_8) : "");

                intent.setType("text/plain");

                imageData = Base64.decode("U2VuZCBNRDUgSGFzaA==", 0);

                String chooserTitle = (imageData != null)
                        ? new String(imageData, Charsets.UTF_8)
                        : "";

                Intent chooser = Intent.createChooser(intent, chooserTitle);

                // A failure to start the chooser is swallowed, so the click simply does nothing
                // visible.
                try {
                    host.startActivity(chooser);
                } catch (Exception ignored) {
                }

                break;
            case 2:
                Intrinsics.checkNotNullParameter(host, "this$0");
                binding = host.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                val[0] = String.valueOf(((TextInputEditText) binding.realmEditTextOutputStr).getText());
                boolean isEmpty = val[0].length() == 0;

                // The copy only happens when the output field has text.
                if (!(isEmpty)) {
                    context = host.realm;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
                        context = null;
                    }

                    ClipboardHelper.copyText(context.context, val[0]);
                }

                break;
            // The output is cleared before the ad, so it stays blank until the done callback fills
            // it.
            default:
                Intrinsics.checkNotNullParameter(host, "this$0");
                binding = host.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                ((TextInputEditText) binding.realmEditTextOutputStr).setText("", TextView.BufferType.EDITABLE);
                context = host.realm;

                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    context = null;
                }

                AdManager ad =
                        context.baseRealm.adManager();

                context = host.realm;

                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    context = null;
                }

                StepCallback doneCallback = context.stepCallback;

                DoneCallback callback = new HashComputeAction(host, 0);

                // The hash is computed in the done callback passed here, not directly in this
                // click handler.
                ad.showInterstitial(doneCallback, callback);

                break;
        }
    }
}
