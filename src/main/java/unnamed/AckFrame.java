/*
 * A bare positive answer without a command of its own. The transfer answers it by sending its
 * sync request again.
 */
package unnamed;

public final class AckFrame implements FrameMessage {
    public static final AckFrame INSTANCE = new AckFrame();

    private AckFrame() {
    }

    @Override
    public String toString() {
        return "Ack";
    }
}
