/*
 * Fixed identifiers for a Bluetooth LE device: service, characteristic and descriptor UUIDs,
 * accepted MAC prefixes and two numeric tables. Outgoing commands are framed by buildPacket, which
 * writes a four-byte header before the payload; buildEmptyPacket and concatTlv build on it.
 * toCentiValue scales a decimal to a whole count of hundredths.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class BleConstants {

    public static final UUID SERVICE_UUID;
    public static final UUID CHARACTERISTIC_UUID;
    public static final UUID NOTIFY_UUID;
    public static final UUID WRITE_UUID;
    public static final UUID INDICATE_UUID;
    public static final UUID DESCRIPTOR_UUID;
    public static final List MAC_PREFIXES;
    public static final Map PRODUCT_IDS;
    public static final List CODES;

    static {
        UUID serviceUuid = UUID.fromString("cd007f80-8b0b-11e6-ae22-56b6b6499611");
        // The getClass calls are null checks on each parsed UUID; a malformed string would make
        // UUID.fromString throw during class initialisation.
        serviceUuid.getClass();
        SERVICE_UUID = serviceUuid;

        UUID characteristicUuid = UUID.fromString("cd007f83-8b0b-11e6-ae22-56b6b6499611");
        characteristicUuid.getClass();
        CHARACTERISTIC_UUID = characteristicUuid;

        UUID notifyUuid = UUID.fromString("cd007f81-8b0b-11e6-ae22-56b6b6499611");
        notifyUuid.getClass();
        NOTIFY_UUID = notifyUuid;

        UUID writeUuid = UUID.fromString("cd007f82-8b0b-11e6-ae22-56b6b6499611");
        writeUuid.getClass();
        WRITE_UUID = writeUuid;

        UUID indicateUuid = UUID.fromString("cd007f85-8b0b-11e6-ae22-56b6b6499611");
        indicateUuid.getClass();
        INDICATE_UUID = indicateUuid;

        UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        descriptorUuid.getClass();
        DESCRIPTOR_UUID = descriptorUuid;

        MAC_PREFIXES = CollectionsKt.listOf(new String[]{"00:0A:9B", "00:02:5B", "F8:23:87"});

        // Twenty pairs; every number in CODES appears as the first number of one of
        // these pairs.
        PRODUCT_IDS = MapsKt.mapOf(new Pair[]{
                new Pair(0, 4),
                new Pair(1, 2),
                new Pair(2, 7),
                new Pair(3, 7),
                new Pair(4, 9),
                new Pair(5, 3),
                new Pair(6, 4),
                new Pair(7, 3),
                new Pair(128, 14),
                new Pair(129, 5),
                new Pair(130, 3),
                new Pair(131, 2),
                new Pair(132, 5),
                new Pair(133, 2),
                new Pair(134, 3),
                new Pair(135, 4),
                new Pair(138, 2),
                new Pair(140, 2),
                new Pair(142, 2),
                new Pair(143, 4)
        });

        // Fifteen codes, kept in this fixed order rather than sorted.
        Integer[] target = new Integer[15];
        target[0]  = 0;
        target[1]  = 3;
        target[2]  = 1;
        target[3]  = 128;
        target[4]  = 2;
        target[5]  = 4;
        target[6]  = 5;
        target[7]  = 130;
        target[8]  = 129;
        target[9]  = 131;
        target[10] = 132;
        target[11] = 6;
        target[12] = 7;
        target[13] = 135;
        target[14] = 134;
        CODES = CollectionsKt.listOf(target);
    }

    // Names the link code uses (BleConnection, GattSetupCoroutine, GattCallbackAdapter, the reply
    // parser); they are set after the block above, from its values.
    public static final UUID notifyUuid = NOTIFY_UUID;
    public static final UUID writeUuid = WRITE_UUID;
    public static final UUID descriptorUuid = DESCRIPTOR_UUID;
    /** The standard Serial Port Profile service, for the RFCOMM path. */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805f9b34fb");
    /** The attribute ids the handshake registers for: every code the app knows. */
    public static final List<Integer> REGISTERED_IDS = CODES;
    /** Entry length by attribute id, counting the id byte, as the reply parser reads entries. */
    public static final Map<Integer, Integer> attributeLengths = PRODUCT_IDS;

    /** One attribute entry (id byte, then its value) framed as a set command, as concatTlv does. */
    public static byte[] buildPacket(byte[] entry) {
        return concatTlv(entry);
    }

    /**
     * Layout is 0x30, cmd high byte, cmd low byte, one length byte, then the payload: cmd 0x0102
     * with payload {7, 8} gives {0x30, 0x01, 0x02, 0x02, 7, 8}. Bits of cmd above 16 are dropped,
     * and the length byte keeps only the low 8 bits of payload.length.
     */
    public static byte[] buildPacket(int cmd, byte[] payload) {

        byte[] packet = new byte[4 + payload.length];
        int idx = 0;

        packet[idx++] = 0x30;
        packet[idx++] = (byte) (cmd >> 8);
        packet[idx++] = (byte) cmd;
        packet[idx++] = (byte) payload.length;

        for (byte b : payload) {
            packet[idx++] = b;
        }

        return packet;
    }

    public static byte[] buildEmptyPacket(int cmd) {
        return buildPacket(cmd, new byte[0]);
    }

    /**
     * Multiplies by 100, clamps to the int range and rounds half up, so 3.456 gives 346 and 1e10
     * gives Integer.MAX_VALUE.
     */
    public static int toCentiValue(double value) {
        double rounded = value * 100.0;
        if (Double.isNaN(rounded)) {
            Preconditions.illegalArgument("Cannot round NaN value.");
        }
        if (rounded > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (rounded < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) Math.round(rounded);
    }

    public static boolean hasKnownPrefix(String mac) {
        List prefixes = MAC_PREFIXES;

        if (prefixes == null || !prefixes.isEmpty()) {
            for (Object prefixObj : prefixes) {
                String prefix = (String) prefixObj;

                // Upper-casing with Locale.ROOT lets a lower-case address such as "f8:23:87:..."
                // match, whatever the device locale.
                String macUpper = mac.toUpperCase(Locale.ROOT);
                macUpper.getClass();
                prefix.getClass();

                if (macUpper.startsWith(prefix)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Joins the parts in order into one payload and frames it as command 0x10; with no parts the
     * result is the bare header {0x30, 0x00, 0x10, 0x00}.
     */
    public static byte[] concatTlv(byte[]... parts) {
        byte[] payload = new byte[0];

        for (byte[] part : parts) {
            byte[] result = new byte[payload.length + part.length];
            int idx = 0;

            for (byte b : payload) {
                result[idx++] = b;
            }
            for (byte b : part) {
                result[idx++] = b;
            }

            payload = result;
        }

        return buildPacket(0x10, payload);
    }
}
