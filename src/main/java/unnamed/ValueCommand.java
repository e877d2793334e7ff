/*
 * One setting change for BleConnection.updateLgValue / updateBeValue: given the unit's current
 * volumes (PeriodInfo) or audio bytes (AudioState) it returns the copy with the setting named by
 * code set to value; the connection then writes that copy back as its attribute entry (2 or 0)
 * and keeps it. Codes (RequestAction's types in brackets):
 *   volumes, value = level as shown: 0 speaker [0], 1 intercom [3], 3 music [1], 6 phone [2],
 *   8 FM [8], 9 music under intercom [5] (its level code 0..9);
 *   audio: 2 EQ preset id, low six bits of byte 0 [9]; 4 auto-volume level 0..3, bits 1-4 of
 *   byte 1 [4]; 5 phone mixing 0/1, bit 7 of byte 1 [6]; 7 voice prompts 0/1, bit 2 of byte 2 [7];
 *   12 voice commands 0/1, bit 3 of byte 2 [13].
 * A code that does not fit the value handed in returns it unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// Raw Function1: the same object is a (PeriodInfo) -> PeriodInfo and an (AudioState) -> AudioState.
@SuppressWarnings("rawtypes")
public final class ValueCommand implements Function1 {
    public int value;
    public final byte code;

    public ValueCommand(byte code) {
        this.code = code;
    }

    @Override
    public Object invoke(Object current) {
        if (current instanceof PeriodInfo) {
            int index = code == 0 ? 0 : code == 1 ? 1 : code == 3 ? 2 : code == 6 ? 3 : code == 8 ? 4 : code == 9 ? 5 : -1;
            return index < 0 ? current : ((PeriodInfo) current).with(index, value);
        }
        if (current instanceof AudioState) {
            AudioState audio = (AudioState) current;
            int on = value != 0 ? 1 : 0;
            switch (code) {
                case 2: return audio.with(0, (audio.eqBits & ~0x3F) | (value & 0x3F));
                case 4: return audio.with(1, (audio.volumeBits & ~0x1E) | ((value & 0x0F) << 1));
                case 5: return audio.with(1, (audio.volumeBits & ~0x80) | (on << 7));
                case 7: return audio.with(2, (audio.mode & ~0x04) | (on << 2));
                case 12: return audio.with(2, (audio.mode & ~0x08) | (on << 3));
                default: return current;
            }
        }
        return current;
    }
}
