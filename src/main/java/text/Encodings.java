package text;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** The charset the app reads and writes text in. */
public final class Encodings {
    public static final Charset DEFAULT = Charsets.UTF_8;

    private Encodings() {
    }
}
