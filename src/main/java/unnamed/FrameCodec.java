/*
 * A firmware-update frame format (ProtocolV2, ProtocolV3): builds the link frames (connect,
 * disconnect, notification register), wraps an upgrade-control payload in a control frame, and
 * parses what the unit notifies into a FrameMessage. The transfer code reaches the same work under
 * the shorter names encode, decode and encodeClose, which hand on to the builders here.
 */
package unnamed;

public interface FrameCodec {
    FrameMessage parse(byte[] frame);

    byte[] buildRegister();

    byte[] buildControl(byte[] frame);

    byte[] buildDisconnect();

    byte[] buildConnect();

    /** Wraps an upgrade-control payload; the same as buildControl. */
    default byte[] encode(byte[] payload) {
        return buildControl(payload);
    }

    /** The same as parse. */
    default FrameMessage decode(byte[] frame) {
        return parse(frame);
    }

    /** The frame that ends the upgrade link; the same as buildDisconnect. */
    default byte[] encodeClose() {
        return buildDisconnect();
    }
}
