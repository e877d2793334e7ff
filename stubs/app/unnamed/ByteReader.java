/*
 * Stand-in: a big-endian int read from a byte array (the bundled code's byte helpers) under an
 * invented name.
 */
package unnamed;

public final class ByteReader {
    private ByteReader() {
    }

    /** The four bytes at offset, most significant first. */
    /** A node's remeasure request: nothing is measured here. */
    public static void invalidateMeasurement(Object node) {
    }

    public static int readInt(int offset, byte[] bytes) {
        return (bytes[offset] & 0xFF) << 24 | (bytes[offset + 1] & 0xFF) << 16 | (bytes[offset + 2] & 0xFF) << 8
                | bytes[offset + 3] & 0xFF;
    }

    /** Cache slot for the Outlined.FileDownload icon its caller builds once. */
    public static ModifierChain fileDownloadIcon;

    /** Compose's materializeModifier: modifiers are recorded as they are. */
    public static UiModifier materializeModifier(Composer composer, UiModifier modifier) {
        return modifier;
    }

    /** A card's surface, as ScreenLambda kind 2 calls it: an empty "card" node. */
    public static void card(ScopeInstance scope, UiModifier modifier, CardColorSpec colors, AlignmentSpec alignment, Composer composer, int changed) {
        composer.openNode(new UiNode("card", null));
        composer.closeNode();
    }
    public static <T> T undispatchedCompletionFor(Object continuation, Object context, Object oldValue) {
        return null;
    }
}
