/*
 * Stand-in: kotlin.text's String.toLongOrNull(radix) under an invented name; hands on to
 * kotlin-stdlib.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class NumberParsing {
    private NumberParsing() {
    }

    public static Long toLongOrNull(String text, int radix) {
        return StringsKt.toLongOrNull(text, radix);
    }
}
