/*
 * Stand-in for Compose's PathNode.MoveTo: start a new sub-path at (x, y).
 */
package unnamed;

public class MoveToNode extends PathCommand {
    public final float x;
    public final float y;

    public MoveToNode(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
}
