/*
 * Operation that moves the applier up a number of levels read from integer slot 0.
 */
package unnamed;

public final class RepeatOp extends Style {
    public static final RepeatOp INSTANCE = new RepeatOp(1, 0, 2);

    @Override
    public final void execute(Rendering rendering, ApplierTarget applier, Bounds bounds, RememberTracker tracker, OpFrame frame) {
        int iE = rendering.getInt(0);
        // A count of zero or less leaves the applier where it is.
        for (int i = 0; i < iE; i++) {
            applier.up();
        }
    }

    public RepeatOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
