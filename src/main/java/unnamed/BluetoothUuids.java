/*
 * Holds fixed UUID constants parsed once when the class loads, and frames a payload behind a
 * four-byte header.
 */
package unnamed;

import java.util.UUID;
import kotlin.collections.ArraysKt;

public final class BluetoothUuids {
    public static final UUID firstUuid;
    public static final UUID secondUuid;
    public static final UUID thirdUuid;

    static {
        UUID uuidFromString = UUID.fromString("00001100-d102-11e1-9b23-00025b00a5a5");
        uuidFromString.getClass();
        firstUuid = uuidFromString;
        UUID uuidFromString2 = UUID.fromString("00001101-d102-11e1-9b23-00025b00a5a5");
        uuidFromString2.getClass();
        secondUuid = uuidFromString2;
        UUID uuidFromString3 = UUID.fromString("00001102-d102-11e1-9b23-00025b00a5a5");
        uuidFromString3.getClass();
        thirdUuid = uuidFromString3;
        UUID uuidFromString4 = UUID.fromString("00001103-d102-11e1-9b23-00025b00a5a5");
        uuidFromString4.getClass();
    }

    public static byte[] buildPacket(byte[] bArr, int i, int i2) {
        // Packs the low 7 bits of i into bits 9–15 and the low 7 bits of i2 into bits 0–6, and
        // drops any higher bits. For example, i=3 and i2=5 give 1541, which is written big-endian
        // as bytes 6 and 5 after the two fixed bytes.
        int i3 = ((i & 127) << 9) | (i2 & 127);
        return ArraysKt.plus(new byte[]{0, 29, (byte) (i3 >> 8), (byte) i3}, bArr);
    }
}
