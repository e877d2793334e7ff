/*
 * Stand-in: Kotlin's String.replace(old, new) (every occurrence, case kept) under an invented name.
 */
package unnamed;

public final class Patterns {
    public static String replaceAll(String text, String old, String replacement) {
        return text.replace(old, replacement);
    }
}
