/*
 * Encodes and decodes frames for the protocol named V2. Every outgoing frame is a 4-byte header
 * followed by its payload. parse turns incoming frames into a ControlFrame for acknowledgements, a
 * DataFrame for data pushes, or null otherwise. Instances are interchangeable: equals accepts any
 * ProtocolV2, hashCode is constant, and INSTANCE is the shared one.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.collections.ArraysKt;

public final class ProtocolV2 implements FrameCodec {
    public static final ProtocolV2 INSTANCE = new ProtocolV2();

    // Every frame starts with 0x000A followed by the 16-bit command.
    public static byte[] buildPacket(int command, byte[] payload) {
        // The command is split big-endian into two bytes, so 1602 (0x0642) gives the header 0, 10,
        // 0x06, 0x42.
        byte[] header = new byte[]{0, 10, ((byte)(command >> 8)), ((byte)command)};
        return ArraysKt.plus(header, payload);
    }

    @Override
    public FrameMessage parse(byte[] frame) {
        int length = frame.length;
        Byte first = null;
        DataFrame dataMessage = null;
        if(length >= 4) {
            // Frames shorter than 4 bytes, or whose first two bytes are not 0x000A, yield null.
            if(((frame[0] & 0xFF) << 8 | frame[1] & 0xFF) == 10) {
                int header = (frame[2] & 0xFF) << 8 | frame[3] & 0xFF;
                // The top bit of the command field marks an acknowledgement and is masked off
                // here, so header 0x8640 gives command 1600 and maps to CONNECT.
                int command = header & 0x7FFF;
                byte[] body = ArraysKt.copyOfRange(frame, 4, frame.length);
                // With the high bit set, the first body byte is a status code.
                if((header & 0x8000) != 0) {
                    if(body.length != 0) {
                        first = body[0];
                    }
                    int status;
                    if(first != null) {
                        status = first.byteValue() & 0xFF;
                    }
                    else {
                        status = 0;
                    }
                    ControlOp op;
                    if(command != 16385) {
                        switch(command) {
                            case 1600: {
                                op = ControlOp.CONNECT;
                                break;
                            }
                            case 1601: {
                                op = ControlOp.DISCONNECT;
                                break;
                            }
                            case 1602: {
                                op = ControlOp.CONTROL;
                                break;
                            }
                            default: {
                                op = ControlOp.OTHER;
                            }
                        }
                    }
                    else {
                        op = ControlOp.REGISTER;
                    }
                    boolean success = status == 0;
                    return new ControlFrame(op, success, status);
                }
                // A data frame needs command 16387 and a body that starts with the byte 18. The
                // rest of the body becomes the payload, and the reply uses command 49155, which is
                // 16387 with the top bit set, carrying a zero status byte.
                if(command == 16387 && body.length != 0 && (body[0] & 0xFF) == 18) {
                    byte[] payload = ArraysKt.copyOfRange(body, 1, body.length);
                    byte[] reply = ProtocolV2.buildPacket(49155, new byte[]{0});
                    dataMessage = new DataFrame();
                    dataMessage.payload = payload;
                    dataMessage.reply = reply;
                    // The fence orders the field writes before the frame is returned.
                    VarHandle.storeStoreFence();
                }
            }
        }
        // Any other frame without the acknowledgement bit returns null.
        return dataMessage;
    }

    @Override
    public byte[] buildRegister() {
        return ProtocolV2.buildPacket(16385, new byte[]{0x12});
    }

    @Override
    public byte[] buildControl(byte[] frame) {
        return ProtocolV2.buildPacket(1602, frame);
    }

    @Override
    public byte[] buildDisconnect() {
        return ProtocolV2.buildPacket(1601, new byte[0]);
    }

    @Override
    public byte[] buildConnect() {
        return ProtocolV2.buildPacket(1600, new byte[0]);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ProtocolV2;
    }

    @Override
    public int hashCode() {
        return 1997324877;
    }

    @Override
    public String toString() {
        return "V2";
    }
}
