/*
 * Stand-in for the hash-folding step of Kotlin data-class hashCode, as the bundled code calls it.
 * (Other helpers may add members for their own callers.)
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** (accumulated + Integer.hashCode(value)) * multiplier. */
    public static int combine(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    /** (accumulated + Boolean.hashCode(value)) * multiplier, for a Boolean field. */
    public static int combine(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    /** Kotlin's string-template builder: a StringBuilder holding the given pieces. */
    public static StringBuilder builderOf(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Compose's PathBuilder started with moveTo(x, y), as the icon code calls it. */
    public static PathCommands startPath(float x, float y) {
        PathCommands path = new PathCommands((byte) 22);
        path.moveTo(x, y);
        return path;
    }

    /** A string resource read inside its own replace group (key), as the caller's branch does. */
    public static String optionalText(Composer composer, int key, int id, Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources.getString(id, composer);
        composer.endGroup();
        return text;
    }

    /** The same read under the name UpdateCheckScreen uses. */
    public static String stringOrDefault(Composer composer, int key, int id, Composer same, boolean unused) {
        return optionalText(composer, key, id, same, unused);
    }
    /** Prefix + value + suffix; hash steps for a float and an int field. */
    public static String formatInt(int value, String prefix, String suffix) { return prefix + value + suffix; }
    public static int hash(float value, int accumulated, int multiplier) { return (accumulated + Float.hashCode(value)) * multiplier; }
    public static int combineHash(int value, int accumulated, int multiplier) { return combine(value, accumulated, multiplier); }
    public static int hashFloat(float value, int accumulated, int multiplier) { return hash(value, accumulated, multiplier); }
    public static int hashBoolean(int accumulated, int multiplier, boolean value) { return combine(accumulated, multiplier, value); }
    public static String concat(String a, String b, String c) { return a + b + c; }
    public static String format(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    /** Restores a draw context saved before a transform; the stand-in draws nothing. */
    public static void restoreCanvas(DrawContextState context, long saved) {
    }
}
