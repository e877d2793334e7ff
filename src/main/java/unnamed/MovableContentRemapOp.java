/*
 * Operation that resolves movable-content state, reading an anchor, a composition and source and
 * destination references from its object slots 0 to 3.
 */
package unnamed;

public final class MovableContentRemapOp extends Style {
    public static final MovableContentRemapOp INSTANCE = new MovableContentRemapOp(0, 4, 1);

    @Override
    public final void execute(Rendering rendering, ApplierTarget applier, Bounds bounds, RememberTracker tracker, OpFrame frame) {
        MovableContentRef from = (MovableContentRef) rendering.getObject(2);
        MovableContentRef to = (MovableContentRef) rendering.getObject(3);
        CompositionRef composition = (CompositionRef) rendering.getObject(1);
        AnchorRef anchor = (AnchorRef) rendering.getObject(0);
        // Only when resolve finds no state for the content is the error reported and fail called.
        if (composition.resolve(from) == null) {
            Styles.reportError("Could not resolve state for movable content");
            Failures.fail();
        }
    }

    public MovableContentRemapOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
