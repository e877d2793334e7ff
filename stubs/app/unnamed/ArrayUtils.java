/*
 * Stand-in for Kotlin standard-library byte-array helpers under the invented name ArrayUtils:
 * plus (concatenation) and copyOfRange.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    public static byte[] copyOfRange(byte[] array, int from, int to) {
        // Kotlin's copyOfRange rejects an end past the array instead of padding with zeros.
        if (to > array.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + array.length + ").");
        }
        return Arrays.copyOfRange(array, from, to);
    }
}
