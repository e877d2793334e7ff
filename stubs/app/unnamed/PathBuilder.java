/*
 * Stand-in: Compose's PathBuilder under the second invented name some callers use; it is a
 * PathCommands.
 */
package unnamed;

public final class PathBuilder extends PathCommands {
    public PathBuilder(byte kind) {
        super(kind);
    }
}
