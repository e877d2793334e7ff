/*
 * Holds one shared BezierCurve, built from 0.1, 0.1, 0 and 1, under the name DEFAULT_COLOR.
 */
package unnamed;

public abstract class DefaultColors {
    public static final BezierCurve DEFAULT_COLOR = new BezierCurve(0.1f, 0.1f, 0f, 1f);
}
