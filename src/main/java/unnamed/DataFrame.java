/*
 * Upgrade data the unit pushed: payload is the upgrade message (opcode, two length bytes, body),
 * reply is the frame that acknowledges the push, or null when the format needs none.
 */
package unnamed;

public final class DataFrame implements FrameMessage {
    public byte[] payload;
    public byte[] reply;
}
