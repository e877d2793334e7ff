/*
 * Stand-in for Kotlin string functions the bundled code calls under this invented name; each hands
 * on to the served kotlin-stdlib.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** The decimal integer the text holds, or null when it is not one. */
    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** Every oldChar replaced by newChar, case-sensitively. */
    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }
}
