/*
 * Stand-in: Compose's PathNode.Close, one shared instance, recorded as the PathStep that
 * PathCommands.close makes.
 */
package unnamed;

public final class CloseNode extends PathStep {
    public static final CloseNode INSTANCE = new CloseNode();

    private CloseNode() {
        super("close");
    }
}
