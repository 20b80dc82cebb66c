package text;

import kotlin.text.StringsKt;

/** Text clean-up of the hash and Base64 screens. */
public final class StringCodec {
    private StringCodec() {
    }

    /** The input without surrounding white space. */
    public static CharSequence normalize(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static CharSequence trim(String text) {
        return normalize(text);
    }

    /** An MD5 hex string with its leading zeros, 32 digits. */
    public static String padHash(String hex) {
        return StringsKt.padStart(hex, 32, '0');
    }
}
