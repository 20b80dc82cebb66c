package app.screens;

import android.util.Base64;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import databinding.EncoderBinding;

import io.realm.RealmObjectSchema;

import java.nio.charset.Charset;

import ads.DoneCallback;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Runs after the interstitial. kind 0 encodes the trimmed input to Base64; any other kind decodes
 * it. The result goes to the output field.
 */
public final class EncodeDecodeAction implements DoneCallback {

    public final int kind;
    public final RealmObjectSchema $screen;

    public EncodeDecodeAction(RealmObjectSchema realmObjectSchema, int kind) {
        this.kind = kind;
        this.$screen = realmObjectSchema;
    }

    @Override
    public final void onDone() {
        int kind = this.kind;
        RealmObjectSchema realmObjectSchema = this.$screen;
        switch (kind) {
            case 0: {
                EncoderBinding binding = realmObjectSchema.binding;
                if (binding != null) {
                    // Input is trimmed first, so surrounding spaces never reach the encoder. A
                    // blank input does nothing.
                    String input = StringsKt.trim(String.valueOf(binding.inputField.getText())).toString();
                    if (input.length() != 0) {
                        try {
                            Charset charset = Charsets.UTF_8;
                            byte[] bytes = input.getBytes(charset);
                            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                            // For example, "hi" encodes to "aGk=", unless the flags from z() drop
                            // padding.
                            String encodeToString = Base64.encodeToString(bytes, realmObjectSchema.base64Flags());
                            EncoderBinding outputBinding = realmObjectSchema.binding;
                            if (outputBinding != null) {
                                outputBinding.outputField.setText(encodeToString, TextView.BufferType.EDITABLE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } catch (Exception e) {
                            // Errors show a short toast with the exception message, which may be
                            // null. The output field is left unchanged.
                            Toast.makeText(realmObjectSchema, e.getMessage(), 0).show();
                        }
                    }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                EncoderBinding binding = realmObjectSchema.binding;
                if (binding != null) {
                    String input = StringsKt.trim(String.valueOf(binding.inputField.getText())).toString();
                    if (input.length() != 0) {
                        try {
                            // Base64.decode throws IllegalArgumentException on malformed input. It
                            // lands in the toast below.
                            byte[] decode = Base64.decode(input, realmObjectSchema.base64Flags());
                            EncoderBinding outputBinding = realmObjectSchema.binding;
                            if (outputBinding != null) {
                                TextView textView = outputBinding.outputField;
                                Intrinsics.checkNotNullExpressionValue(decode, "str");
                                // Decoded bytes are read with the same charset used for encoding.
                                // Bytes that are invalid in it become replacement characters.
                                textView.setText(new String(decode, Charsets.UTF_8), TextView.BufferType.EDITABLE);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } catch (Exception e) {
                            Toast.makeText(realmObjectSchema, e.getMessage(), 0).show();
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
        }
    }
}
