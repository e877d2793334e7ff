/*
 * Stand-in: Kotlin's CharSequence?.isNullOrBlank() under an invented name.
 */
package unnamed;

public final class StringUtils {
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}
