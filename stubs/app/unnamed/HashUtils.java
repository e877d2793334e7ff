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

    // --- added by sections ---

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
}
