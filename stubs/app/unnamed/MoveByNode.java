/*
 * Stand-in: Compose's PathNode.RelativeMoveTo under another invented name; it is a
 * RelativeMoveToNode.
 */
package unnamed;

public final class MoveByNode extends RelativeMoveToNode {
    public MoveByNode(float dx, float dy) {
        super(dx, dy);
    }
}
