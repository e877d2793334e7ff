/*
 * Stand-in: Compose's PathNode.RelativeHorizontalTo, recorded as the PathStep that
 * PathCommands.horizontalLineToRelative makes.
 */
package unnamed;

public final class HorizontalByNode extends PathStep {
    public HorizontalByNode(float dx) {
        super("horizontalLineToRelative", dx);
    }
}
