/*
 * Stand-in for Kotlin string functions the bundled code calls under this invented name; each hands
 * on to the served kotlin-stdlib. (Not android.text.TextUtils.)
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public final class TextUtils {
    private TextUtils() {
    }

    /** Splits at every delimiter char, keeping empty parts. */
    public static List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The first n chars, or the whole text when shorter. */
    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }
}
