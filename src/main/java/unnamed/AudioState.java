/*
 * The unit's audio settings as three bit-field bytes, the body of reply entry 0: eqBits (current
 * preset id in the low six bits), volumeBits (auto volume level in bits 1-4, phone mixing in bit
 * 7) and mode (voice prompts bit 2, voice commands bit 3, language id bits 4-7). first, second and
 * third name the same three bytes in wire order for the Kotlin side (BleConnection writes them
 * back as entry 0). Not final: UnitState stores it under the name UserInfo.
 */
package unnamed;

public class AudioState {
    public final int eqBits;
    public final int volumeBits;
    public final int mode;

    public AudioState(int eqBits, int volumeBits, int mode) {
        this.eqBits = eqBits;
        this.volumeBits = volumeBits;
        this.mode = mode;
    }

    public final int getFirst() {
        return eqBits;
    }

    public final int getSecond() {
        return volumeBits;
    }

    public final int getThird() {
        return mode;
    }

    /** A copy with one byte replaced; index 0, 1, 2 are eqBits, volumeBits, mode. */
    public final AudioState with(int index, int value) {
        return new AudioState(index == 0 ? value : eqBits, index == 1 ? value : volumeBits, index == 2 ? value : mode);
    }

    @Override
    public final boolean equals(Object o) {
        // UserInfo and AudioState with the same bytes are equal: it is one value under two names.
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioState)) {
            return false;
        }
        AudioState other = (AudioState) o;
        return eqBits == other.eqBits && volumeBits == other.volumeBits && mode == other.mode;
    }

    @Override
    public final int hashCode() {
        return (eqBits * 31 + volumeBits) * 31 + mode;
    }

    @Override
    public final String toString() {
        return "AudioState(eqBits=" + eqBits + ", volumeBits=" + volumeBits + ", mode=" + mode + ")";
    }
}
