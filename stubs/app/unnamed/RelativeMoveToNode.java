/*
 * Stand-in for Compose's PathNode.RelativeMoveTo: start a new sub-path (dx, dy) from the current
 * point.
 */
package unnamed;

public class RelativeMoveToNode extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveToNode(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
}
