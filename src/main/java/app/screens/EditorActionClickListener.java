package app.screens;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import databinding.EncoderBinding;

import io.realm.RealmObjectSchema;

import v1.RealmContext;

import ads.AdManager;

import util.ClipboardHelper;

import kotlin.text.Charsets;

/**
 * Handles the editor's buttons by kind: 0 pastes, 1 shares the output, 2 copies it. 3 and any
 * other value clear the output, then encode or decode after an interstitial.
 */
public final class EditorActionClickListener implements View.OnClickListener {

    public final int kind;
    public final RealmObjectSchema $screen;

    public EditorActionClickListener(RealmObjectSchema realmObjectSchema, int kind) {
        this.kind = kind;
        this.$screen = realmObjectSchema;
    }

    @Override
    public final void onClick(View view) {
        CharSequence text;
        int kind = this.kind;
        RealmObjectSchema realmObjectSchema = this.$screen;
        // str starts empty. Any missing clipboard piece leaves it empty, and the paste is then
        // skipped.
        String str = "";
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(realmObjectSchema, "this$0");
                RealmContext realmContext = realmObjectSchema.realm;
                if (realmContext != null) {
                    Context context = realmContext.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Object systemService = context.getSystemService("clipboard");
                    // A service that is not a ClipboardManager is treated as no clipboard.
                    if (!(systemService instanceof ClipboardManager)) {
                        systemService = null;
                    }
                    ClipboardManager clipboardManager = (ClipboardManager) systemService;
                    if (clipboardManager != null) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        if (primaryClip != null) {
                            // Only the first clip item is read. Its text can be null, e.g. for a
                            // clip that holds only a URI.
                            ClipData.Item item = primaryClip.getItemAt(0);
                            if (!(item == null || (text = item.getText()) == null)) {
                                String clipText = text.toString();
                                if (clipText != null) {
                                    str = clipText;
                                }
                            }
                        }
                    }
                    // An empty clipboard leaves the input field unchanged rather than clearing it.
                    if (str.length() > 0) {
                        EncoderBinding binding = realmObjectSchema.binding;
                        if (binding != null) {
                            binding.inputField.setText(str, TextView.BufferType.EDITABLE);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("realm");
                    throw null;
                }
            }
            case 1: {
                Intrinsics.checkNotNullParameter(realmObjectSchema, "this$0");
                EncoderBinding binding = realmObjectSchema.binding;
                if (binding != null) {
                    String outputText = String.valueOf(binding.outputField.getText());
                    // An empty output shares nothing.
                    if (outputText.length() != 0) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.TEXT", outputText);
                        byte[] titleBytes = Base64.decode("U2VuZCBNRDUgSGFzaA==", 0);
                        intent.putExtra("android.intent.extra.TITLE", titleBytes != null ? new String(titleBytes, Charsets.UTF_8) : "");
                        intent.setType("text/plain");
                        byte[] chooserTitleBytes = Base64.decode("U2VuZCBNRDUgSGFzaA==", 0);
                        // If the decoded title were null, the chooser title would fall back to
                        // str, which is always empty in this branch.
                        Intent createChooser = Intent.createChooser(intent, chooserTitleBytes != null ? new String(chooserTitleBytes, Charsets.UTF_8) : str);
                        try {
                            // A failed launch is swallowed, so the click simply does nothing.
                            realmObjectSchema.startActivity(createChooser);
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
                Intrinsics.checkNotNullParameter(realmObjectSchema, "this$0");
                EncoderBinding binding = realmObjectSchema.binding;
                if (binding != null) {
                    String outputText = String.valueOf(binding.outputField.getText());
                    // An empty output is not copied, so the clipboard keeps its previous content.
                    if (outputText.length() != 0) {
                        RealmContext realmContext = realmObjectSchema.realm;
                        if (realmContext != null) {
                            ClipboardHelper.copyText(realmContext.context, outputText);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("realm");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 3: {
                Intrinsics.checkNotNullParameter(realmObjectSchema, "this$0");
                EncoderBinding binding = realmObjectSchema.binding;
                if (binding != null) {
                    // The output is cleared at once. The new result appears only when
                    // EncodeDecodeAction runs after the interstitial.
                    binding.outputField.setText("", TextView.BufferType.EDITABLE);
                    RealmContext realmContext = realmObjectSchema.realm;
                    if (realmContext != null) {
                        AdManager interstitialManager = realmContext.baseRealm.adManager();
                        RealmContext hostContext = realmObjectSchema.realm;
                        if (hostContext != null) {
                            // EncodeDecodeAction kind 0 encodes. The default branch below passes
                            // 1, which decodes.
                            interstitialManager.showInterstitial(hostContext.stepCallback, new EncodeDecodeAction(realmObjectSchema, 0));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("realm");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(realmObjectSchema, "this$0");
                EncoderBinding binding = realmObjectSchema.binding;
                if (binding != null) {
                    binding.outputField.setText("", TextView.BufferType.EDITABLE);
                    RealmContext realmContext = realmObjectSchema.realm;
                    if (realmContext != null) {
                        AdManager interstitialManager = realmContext.baseRealm.adManager();
                        RealmContext hostContext = realmObjectSchema.realm;
                        if (hostContext != null) {
                            // Same flow as kind 3, but decodes the input instead of encoding it.
                            interstitialManager.showInterstitial(hostContext.stepCallback, new EncodeDecodeAction(realmObjectSchema, 1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("realm");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("realm");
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
