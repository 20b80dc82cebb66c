/*
 * A done callback that hashes the trimmed input text and writes the lowercase hex into the output
 * field. Type 0 uses MD5 and reads the RealmAsyncTask's ActivityBinding. Any other type uses the
 * algorithm named in the RealmQuery layout's algorithmField. Empty trimmed input does nothing, and
 * any exception during hashing is shown as a short toast. The owner must be the class that matches
 * the type, or the cast throws ClassCastException.
 */
package app.screens;

import android.widget.TextView;
import android.widget.Toast;

import ads.DoneCallback;

import kotlin.jvm.internal.Intrinsics;

import databinding.LayoutBinding;

import com.google.android.material.textfield.TextInputEditText;

import base.StepCallback;

import io.realm.RealmAsyncTask;
import io.realm.RealmQuery;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Locale;

import bindings.ActivityBinding;

import kotlin.text.Charsets;

import kotlin.text.StringsKt;

public final class HashComputeAction implements DoneCallback {
    public final int type;
    public final StepCallback owner;

    @Override
    public final void onDone() {
        switch (this.type) {
            case 0:
                RealmAsyncTask task = (RealmAsyncTask) this.owner;

                ActivityBinding binding = task.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding = null;
                }

                String inputRaw = String.valueOf(
                        ((TextInputEditText) binding.realmEditTextInputStr).getText());
                String input = StringsKt.trim(inputRaw).toString();

                // Whitespace-only input trims to empty, so the previous output is left as it is.
                if (input.length() == 0) {
                    return;
                }

                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");

                    Charset utf8 = Charsets.UTF_8;
                    byte[] raw = input.getBytes(utf8);

                    byte[] hashBytes = digest.digest(raw);

                    // Signum 1 makes the digest read as a positive number; toString(16) gives
                    // lowercase hex with leading zeros dropped.
                    BigInteger bigInt = new BigInteger(1, hashBytes);
                    String hashHex = bigInt.toString(16);

                    // MD5 is 16 bytes, which is 32 hex digits, so the zeros are restored here. For
                    // example, a digest starting 0x0a gives 31 digits starting "a", padded to
                    // "0a...".
                    String paddedHash = StringsKt.padStart(hashHex, 32, '0');

                    binding = task.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }

                    ((TextInputEditText) binding.realmEditTextOutputStr).setText(
                            paddedHash, TextView.BufferType.EDITABLE);
                } catch (Exception e) {
                    // Covers failures such as getInstance throwing; the exception message is shown
                    // on the task's context.
                    Toast.makeText(task, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                RealmQuery query = (RealmQuery)this.owner;

                LayoutBinding binding2 = query.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }

                String inputField = StringsKt.trim(
                        String.valueOf(binding2.inputText.getText())
                ).toString();

                if (inputField.length() == 0) {
                    return;
                }

                try {
                    binding2 = query.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }

                    // The algorithm is taken straight from the field, so an unknown name throws
                    // NoSuchAlgorithmException and ends in the toast below.
                    String algo = binding2.algorithmField.getText().toString();

                    MessageDigest md = MessageDigest.getInstance(algo);

                    Charset utf8 = Charsets.UTF_8;
                    byte[] rawBytes = inputField.getBytes(utf8);
                    byte[] digested = md.digest(rawBytes);

                    // Each byte becomes exactly two hex characters, so no padding is needed here,
                    // whatever the digest length.
                    StringBuilder sb = new StringBuilder(digested.length * 2);
                    int i = 0;

                    while (i < digested.length) {
                        // The shift sign-extends negative bytes, and the mask keeps only the high
                        // nibble. For example, byte -1 (0xFF) gives hi 15 and lo 15, so "FF".
                        int hi = (digested[i] >> 4) & 0xF;
                        int lo = digested[i] & 0xF;

                        sb.append("0123456789ABCDEF".charAt(hi));
                        sb.append("0123456789ABCDEF".charAt(lo));

                        i++;
                    }

                    // The table is uppercase, so the result is lowercased with Locale.ROOT to keep
                    // it locale-independent and in line with type 0's lowercase output.
                    String hexLower = sb.toString().toLowerCase(Locale.ROOT);

                    binding2 = query.binding;

                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding2 = null;
                    }

                    binding2.outputText.setText(hexLower, TextView.BufferType.EDITABLE);

                } catch (Exception e) {
                    Toast.makeText(query, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public HashComputeAction(StepCallback step, int i) {
        this.type = i;
        this.owner = step;
    }
}
