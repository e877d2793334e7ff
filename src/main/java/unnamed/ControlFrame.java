/*
 * The unit's acknowledgement of one command: which command (op), whether it succeeded, and the
 * status byte (0 on success).
 */
package unnamed;

/**
 * An immutable value for one command acknowledgement; equals, hashCode and toString all cover the
 * same three fields.
 */
public final class ControlFrame implements FrameMessage {
    public final ControlOp op;
    public final boolean success;
    public final int status;

    public ControlFrame(ControlOp op, boolean success, int status) {
        this.op = op;
        this.success = success;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ControlFrame)) {
            return false;
        }
        ControlFrame frame = (ControlFrame) other;
        // ControlOp is an enum, so == on op compares the single instance of each constant.
        return op == frame.op && success == frame.success && status == frame.status;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with factor 31: with success true and status 0 the hash is
        // (op.hashCode() * 31 + 1) * 31.
        return (op.hashCode() * 31 + (success ? 1 : 0)) * 31 + status;
    }

    @Override
    public String toString() {
        return "ControlFrame(op=" + op + ", success=" + success + ", status=" + status + ")";
    }
}
