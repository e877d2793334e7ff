/*
 * Stand-in: Kotlin's CharSequence.trim() under an invented name.
 */
package unnamed;

public final class Strings {
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
