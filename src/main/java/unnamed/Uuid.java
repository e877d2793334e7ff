/*
 * Immutable 128-bit identifier stored as two longs, with value equality, unsigned ordering and a
 * dashed hexadecimal text form.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid EMPTY = new Uuid(0L, 0L);
    public final long high;
    public final long low;

    public Uuid(long high, long low) {
        this.high = high;
        this.low = low;
    }

    @Override
    public final int compareTo(Object object) {
        Uuid uuid = (Uuid) object;
        uuid.getClass();
        // Compares high first and low only on a tie, both unsigned, so a word with its top bit set
        // sorts after any word without it.
        if (high != uuid.high) {
            return Long.compareUnsigned(high, uuid.high);
        }
        return Long.compareUnsigned(low, uuid.low);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) object;
        return high == uuid.high && low == uuid.low;
    }

    @Override
    public final int hashCode() {
        // Both halves are XORed before hashing, so swapping high and low gives the same hash.
        return Long.hashCode(high ^ low);
    }

    @Override
    public final String toString() {
        // The 36 bytes hold hex groups of 8, 4, 4, 4 and 12 characters with dashes at 8, 13, 18
        // and 23. The first three groups come from high and the last two from low.
        byte[] bArr = new byte[36];
        // 45 is the '-' separator
        final byte dash = 45;
        HexDigits.write(high, bArr, 0, 0, 4);
        bArr[8] = dash;
        HexDigits.write(high, bArr, 9, 4, 6);
        bArr[13] = dash;
        HexDigits.write(high, bArr, 14, 6, 8);
        bArr[18] = dash;
        HexDigits.write(low, bArr, 19, 0, 2);
        bArr[23] = dash;
        HexDigits.write(low, bArr, 24, 2, 8);
        return new String(bArr, java.nio.charset.StandardCharsets.UTF_8);
    }
}
