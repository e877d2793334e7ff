/*
 * Stand-in for Compose's semantics setters (contentDescription, liveRegion).
 */
package unnamed;

public final class SemanticsProperties {
    public static void putText(SemanticsBuilder builder, String text) {
        // Stores the bare string, whereas Compose's contentDescription setter stores a one-element
        // list holding it.
        builder.set(SemanticsKeys.TEXT, text);
    }

    public static void putInt(SemanticsBuilder builder, int value) {
        builder.set(SemanticsKeys.LIVE_REGION, value);
    }
}
