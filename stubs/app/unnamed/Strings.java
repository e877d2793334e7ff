/*
 * Stand-in: the three-piece string template the bundled code builds messages with, under an
 * invented name.
 */
package unnamed;

public final class Strings {
    public static String concat(String a, String b, String c) { return a + b + c; }
}
