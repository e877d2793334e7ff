/*
 * Stand-in: Compose's default path fill type (NonZero) under another invented name; the value is
 * VectorDefaults.fillType.
 */
package unnamed;

public final class PathDefaults {
    public static final int fillType = VectorDefaults.fillType;
}
