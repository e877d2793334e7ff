/*
 * Stand-in: Compose's PathNode.RelativeVerticalTo, recorded as the PathStep that
 * PathCommands.verticalLineToRelative makes.
 */
package unnamed;

public final class VerticalByNode extends PathStep {
    public VerticalByNode(float dy) {
        super("verticalLineToRelative", dy);
    }
}
