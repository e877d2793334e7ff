/*
 * Stand-in: Compose's PathNode.RelativeArcTo under another invented name; it is a
 * RelativeArcToNode.
 */
package unnamed;

public final class ArcByNode extends RelativeArcToNode {
    public ArcByNode(float a, float b, float theta, boolean moreThanHalf, boolean positive, float dx, float dy) {
        super(a, b, theta, moreThanHalf, positive, dx, dy);
    }
}
