/*
 * Picks a UTF-8 encoder once when the class loads, and counts the extra UTF-8 bytes a string
 * needs.
 */
package unnamed;

public abstract class Utf8Util {
    public static final Coercion impl;

    static {
        // The choices are tried in order: a FallbackUtf8Encoder(0) when
        // PlatformCheck.isAvailable() is true, then an UnsafeUtf8Encoder when UNSAFE is non-null,
        // then a FallbackUtf8Encoder(1).
        Coercion fallbackUtf8Encoder;
        if (PlatformCheck.isAvailable()) {
            fallbackUtf8Encoder = new FallbackUtf8Encoder((byte) 0);
        } else if (UnsafeUtf8Encoder.UNSAFE != null) {
            fallbackUtf8Encoder = new UnsafeUtf8Encoder((byte) 1);
        } else {
            fallbackUtf8Encoder = new FallbackUtf8Encoder((byte) 1);
        }
        impl = fallbackUtf8Encoder;
    }

    // Counts the bytes each char needs beyond the first, starting at the given index.
    public static int utf8Length(String str, int start) throws MalformedUtf8Exception {
        int length = str.length();
        int extraBytes = 0;
        for (; start < length; start++) {
            char ch = str.charAt(start);
            if (ch < '\u0800') {
                // Subtraction binds before >>>, so this adds 1 for chars from 0x80 to 0x7FF and 0
                // for ASCII. For example, U+00E9 adds 1.
                extraBytes += 127 - ch >>> 31;
            } else {
                extraBytes += 2;
                // A valid surrogate pair adds 2 and skips its low half. A lone surrogate comes
                // back from codePointAt below 65536 and throws.
                if ('\ud800' <= ch && ch <= '\udfff') {
                    if (Character.codePointAt(str, start) < 65536) {
                        throw new MalformedUtf8Exception(HashUtils.format("Unpaired surrogate at index ", start, " of ", length));
                    }
                    start++;
                }
            }
        }
        return extraBytes;
    }
}
