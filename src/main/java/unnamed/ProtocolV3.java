/*
 * Encodes and decodes frames for the protocol named V3, chosen by FirmwareService when the start
 * intent carries v3. A frame is a 2-byte vendor id (0x001D) and a 16-bit command made of a
 * feature (7 bits), a packet type (2 bits: 0 command, 1 notification, 2 response, 3 error) and a
 * command id (7 bits), then the payload. The upgrade feature is 6 (connect 0, disconnect 1,
 * control 2, data notification 0); registering for its notifications is core command 7. Commands
 * (packet type 0) are framed by BluetoothUuids.buildPacket(payload, feature, id). parse
 * turns responses and errors into a ControlFrame, an upgrade data notification into a DataFrame
 * that needs no reply, and anything else into null. Instances are interchangeable.
 */
package unnamed;

import java.util.Arrays;

public final class ProtocolV3 implements FrameCodec {
    public static final ProtocolV3 INSTANCE = new ProtocolV3();

    private static final int VENDOR = 0x001D;
    private static final int UPGRADE = 6;

    @Override
    public FrameMessage parse(byte[] frame) {
        if (frame.length < 4 || ((frame[0] & 0xFF) << 8 | frame[1] & 0xFF) != VENDOR) {
            return null;
        }
        int command = (frame[2] & 0xFF) << 8 | frame[3] & 0xFF;
        int feature = command >> 9;
        int type = command >> 7 & 3;
        int id = command & 0x7F;
        byte[] body = Arrays.copyOfRange(frame, 4, frame.length);
        if (type == 2 || type == 3) {
            ControlOp op;
            if (feature == UPGRADE && id == 0) {
                op = ControlOp.CONNECT;
            } else if (feature == UPGRADE && id == 1) {
                op = ControlOp.DISCONNECT;
            } else if (feature == UPGRADE && id == 2) {
                op = ControlOp.CONTROL;
            } else if (feature == 0 && id == 7) {
                op = ControlOp.REGISTER;
            } else {
                op = ControlOp.OTHER;
            }
            // An error carries its status in the first body byte.
            int status = type == 3 ? (body.length != 0 ? body[0] & 0xFF : 1) : 0;
            return new ControlFrame(op, type == 2, status);
        }
        if (type == 1 && feature == UPGRADE && id == 0) {
            DataFrame data = new DataFrame();
            data.payload = body;
            data.reply = null;
            return data;
        }
        return null;
    }

    @Override
    public byte[] buildRegister() {
        return BluetoothUuids.buildPacket(new byte[]{UPGRADE}, 0, 7);
    }

    @Override
    public byte[] buildControl(byte[] frame) {
        return BluetoothUuids.buildPacket(frame, UPGRADE, 2);
    }

    @Override
    public byte[] buildDisconnect() {
        return BluetoothUuids.buildPacket(new byte[0], UPGRADE, 1);
    }

    @Override
    public byte[] buildConnect() {
        return BluetoothUuids.buildPacket(new byte[0], UPGRADE, 0);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ProtocolV3;
    }

    @Override
    public int hashCode() {
        return 1997324878;
    }

    @Override
    public String toString() {
        return "V3";
    }
}
