/*
 * Zero-argument callback that sends one request over the app container's BleConnection and returns
 * whether the connection accepted it. The type byte picks the request and value is the number
 * sent. Most types wrap value in a ValueCommand with a fixed code and pass it to updateLgValue or
 * updateBeValue. Types 10 and 11 write a payload-free packet whose command is derived from value.
 * Type 12 and every type above 13 write a one-byte packet under command 8199.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.UUID;

public final class RequestAction implements ComposableCallback {
    public int value;
    public ViewModelHost container;
    public final byte type;

    public RequestAction(byte type) {
        super();
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Type-to-code mapping: type 0 uses code 0, 1 uses 3, 2 uses 6, 3 uses 1, 5 uses 9 and 8
        // uses 8, all through updateLgValue; type 4 uses 4, 6 uses 5, 7 uses 7, 9 uses 2 and 13
        // uses 12, all through updateBeValue.
        switch(this.type) {
            case 0: {
                int value = this.value;
                // container.connection is cast to BleConnection on every call, so the container
                // must hold that type whenever the callback runs.
                BleConnection connection = (BleConnection)this.container.connection;
                ValueCommand command = new ValueCommand(((byte)0));
                command.value = value;
                // The fence orders the write of value before the command object is handed to the
                // connection.
                VarHandle.storeStoreFence();
                return Boolean.valueOf(connection.updateLgValue(command));
            }
            case 1: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                ValueCommand command = new ValueCommand(((byte)3));
                command.value = value;
                VarHandle.storeStoreFence();
                return Boolean.valueOf(connection.updateLgValue(command));
            }
            case 2: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                ValueCommand command = new ValueCommand(((byte)6));
                command.value = value;
                VarHandle.storeStoreFence();
                return Boolean.valueOf(connection.updateLgValue(command));
            }
            case 3: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                ValueCommand command = new ValueCommand(((byte)1));
                command.value = value;
                VarHandle.storeStoreFence();
                return Boolean.valueOf(connection.updateLgValue(command));
            }
            case 4: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                ValueCommand command = new ValueCommand(((byte)4));
                command.value = value;
                VarHandle.storeStoreFence();
                return Boolean.valueOf(connection.updateBeValue(command));
            }
            case 5: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                ValueCommand command = new ValueCommand(((byte)9));
                command.value = value;
                VarHandle.storeStoreFence();
                return Boolean.valueOf(connection.updateLgValue(command));
            }
            case 6: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                ValueCommand command = new ValueCommand(((byte)5));
                command.value = value;
                VarHandle.storeStoreFence();
                return Boolean.valueOf(connection.updateBeValue(command));
            }
            case 7: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                ValueCommand command = new ValueCommand(((byte)7));
                command.value = value;
                VarHandle.storeStoreFence();
                return Boolean.valueOf(connection.updateBeValue(command));
            }
            case 8: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                ValueCommand command = new ValueCommand(((byte)8));
                command.value = value;
                VarHandle.storeStoreFence();
                return Boolean.valueOf(connection.updateLgValue(command));
            }
            case 9: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                ValueCommand command = new ValueCommand(((byte)2));
                command.value = value;
                VarHandle.storeStoreFence();
                return Boolean.valueOf(connection.updateBeValue(command));
            }
            case 10: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                UUID serviceUuid = BleConstants.SERVICE_UUID;
                // value is clamped to 0..2 before the base is added, so 5 gives 8791 + 2 = 8793
                // and -1 gives 8791; type 11 does the same starting from 8784.
                return Boolean.valueOf(connection.write(BleConstants.buildEmptyPacket(Ranges.coerceIn(value, 0, 2) + 8791)));
            }
            case 11: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                UUID serviceUuid = BleConstants.SERVICE_UUID;
                return Boolean.valueOf(connection.write(BleConstants.buildEmptyPacket(Ranges.coerceIn(value, 0, 2) + 8784)));
            }
            case 12: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                UUID serviceUuid = BleConstants.SERVICE_UUID;
                Boolean result = null;
                // Only values 1 to 6 are accepted.
                if(1 <= value && value < 7) {
                    // The single payload byte is value itself, so 3 is sent as the byte 0x03 after
                    // command 8199.
                    result = connection.write(BleConstants.buildPacket(8199, new byte[]{((byte)value)}));
                }
                else {
                    // Outside 1..6, throwIllegalArgument is called with "Failed requirement." and
                    // result is not assigned on this path.
                    Assertions.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
            case 13: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                ValueCommand command = new ValueCommand(((byte)12));
                command.value = value;
                VarHandle.storeStoreFence();
                return Boolean.valueOf(connection.updateBeValue(command));
            }
            // Types 14 and above, and negative types, take the same one-byte path as type 12, with
            // the same 1..6 check.
            default: {
                int value = this.value;
                BleConnection connection = (BleConnection)this.container.connection;
                UUID serviceUuid = BleConstants.SERVICE_UUID;
                Boolean result = null;
                if(1 <= value && value < 7) {
                    result = connection.write(BleConstants.buildPacket(8199, new byte[]{((byte)value)}));
                }
                else {
                    Assertions.throwIllegalArgument("Failed requirement.");
                }
                return result;
            }
        }
    }
}
