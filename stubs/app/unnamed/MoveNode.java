/*
 * Stand-in: Compose's PathNode.MoveTo under another invented name; it is a MoveToNode.
 */
package unnamed;

public final class MoveNode extends MoveToNode {
    public MoveNode(float x, float y) {
        super(x, y);
    }
}
