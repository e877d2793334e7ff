/*
 * Stand-in for Compose's vector defaults: the default path fill type (0, non-zero winding).
 */
package unnamed;

public final class VectorDefaults {
    public static final int fillType = 0;
    /** The same under the name SelectableItem reads. */
    public static final int defaultFillType = fillType;

    private VectorDefaults() {
    }
}
