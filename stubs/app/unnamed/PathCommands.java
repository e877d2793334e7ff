/*
 * Stand-in for Compose's PathBuilder: each call appends one recorded step to nodes. Icons are
 * recorded, not drawn. (PathBuilder is the same thing under another name.)
 */
package unnamed;

import java.util.ArrayList;

public class PathCommands {
    public final byte kind;
    public final ArrayList<Object> nodes = new ArrayList<>(32);

    public PathCommands(byte kind) {
        this.kind = kind;
    }

    public final void add(Object node) {
        nodes.add(node);
    }

    /**
     * Unlike Compose's PathBuilder, which adds a typed PathNode for each call, line, curve and
     * close calls record only their method name and arguments; moves and the relative arc add node
     * objects.
     */
    private PathCommands step(String name, float... args) {
        nodes.add(new PathStep(name, args));
        return this;
    }

    public final PathCommands close() {
        return step("close");
    }

    public final PathCommands moveTo(float x, float y) {
        nodes.add(new MoveToNode(x, y));
        return this;
    }

    public final PathCommands moveToRelative(float dx, float dy) {
        nodes.add(new RelativeMoveToNode(dx, dy));
        return this;
    }

    public final PathCommands lineTo(float x, float y) {
        return step("lineTo", x, y);
    }

    public final PathCommands lineToRelative(float dx, float dy) {
        return step("lineToRelative", dx, dy);
    }

    public final PathCommands horizontalLineTo(float x) {
        return step("horizontalLineTo", x);
    }

    public final PathCommands horizontalLineToRelative(float dx) {
        return step("horizontalLineToRelative", dx);
    }

    public final PathCommands verticalLineTo(float y) {
        return step("verticalLineTo", y);
    }

    public final PathCommands verticalLineToRelative(float dy) {
        return step("verticalLineToRelative", dy);
    }

    public final PathCommands curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        return step("curveTo", x1, y1, x2, y2, x3, y3);
    }

    public final PathCommands curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return step("curveToRelative", dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final PathCommands reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        return step("reflectiveCurveTo", x1, y1, x2, y2);
    }

    public final PathCommands reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        return step("reflectiveCurveToRelative", dx1, dy1, dx2, dy2);
    }

    public final PathCommands arcToRelative(float a, float b, float theta, boolean moreThanHalf, boolean positive, float dx, float dy) {
        nodes.add(new RelativeArcToNode(a, b, theta, moreThanHalf, positive, dx, dy));
        return this;
    }
}
