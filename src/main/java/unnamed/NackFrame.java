/*
 * A bare negative answer without a command of its own. The transfer ignores it.
 */
package unnamed;

public final class NackFrame implements FrameMessage {
    public static final NackFrame INSTANCE = new NackFrame();

    private NackFrame() {
    }

    @Override
    public String toString() {
        return "Nack";
    }
}
