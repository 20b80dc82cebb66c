/*
 * Runs the fragment's cipher once an interstitial started by ActionClickListener reports done.
 * onDone reads binding fields c, e, d and b as strings and passes them to runCipher. The final
 * argument is 2 for mode 0 and 1 for any other mode. Each binding read throws Kotlin's
 * uninitialized-property exception if the binding is null when the ad finishes.
 */
package ads;

import databinding.FragmentCipherBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SendCallback implements DoneCallback {

    public final int mode;
    public final CipherFragment fragment;

    @Override
    public final void onDone() {
        int mode = this.mode;
        CipherFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                FragmentCipherBinding binding = fragment.binding;
                if (binding != null) {
                    // String.valueOf turns a null text into the string "null" rather than
                    // throwing.
                    String password = String.valueOf(binding.c.getText());
                    FragmentCipherBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        String cipher = String.valueOf(binding2.e.getText());
                        FragmentCipherBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            String algo = String.valueOf(binding3.d.getText());
                            FragmentCipherBinding binding4 = fragment.binding;
                            if (binding4 != null) {
                                // Field b is converted with toString, which needs its text to be
                                // non-null.
                                fragment.runCipher(password, cipher, algo, binding4.b.getText().toString(), 2);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                FragmentCipherBinding binding = fragment.binding;
                if (binding != null) {
                    // Reads the same four fields in the same order as mode 0; only runCipher's
                    // last argument differs.
                    String key = String.valueOf(binding.c.getText());
                    FragmentCipherBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        String message = String.valueOf(binding2.e.getText());
                        FragmentCipherBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            String token = String.valueOf(binding3.d.getText());
                            FragmentCipherBinding binding4 = fragment.binding;
                            if (binding4 != null) {
                                fragment.runCipher(key, message, token, binding4.b.getText().toString(), 1);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * ActionClickListener passes mode 0 from action 3 and mode 1 from its default branch.
     */
    public SendCallback(CipherFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
