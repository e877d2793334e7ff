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

    /** Kotlin's Array.asList(): a fixed-size list over the array. */
    public static java.util.List asList(Object[] array) {
        return java.util.Arrays.asList(array);
    }
    public static Object[] copyInto(Object[] source, Object[] destination, int offset, int start, int end) {
        return CollectionUtils.copyInto(source, destination, offset, start, end);
    }

    /** A path number from start (sign, digits, point, exponent) packed as index after it (high) and float bits (low); NaN when none. */
    public static long parseFloat(int start, int end, String s) {
        int i = start;
        if (i < end && (s.charAt(i) == '-' || s.charAt(i) == '+')) i++;
        int from = i;
        while (i < end && digit(s.charAt(i))) i++;
        if (i < end && s.charAt(i) == '.') for (i++; i < end && digit(s.charAt(i)); ) i++;
        boolean ok = i > from && !(i == from + 1 && s.charAt(from) == '.');
        if (ok && i < end && (s.charAt(i) | 32) == 'e') {
            int j = i + 1;
            if (j < end && (s.charAt(j) == '-' || s.charAt(j) == '+')) j++;
            int k = j;
            while (j < end && digit(s.charAt(j))) j++;
            if (j > k) i = j;
        }
        float v = ok ? Float.parseFloat(s.substring(start, i)) : Float.NaN;
        return ((long) i << 32) | (Float.floatToRawIntBits(v) & 0xFFFFFFFFL);
    }

    private static boolean digit(char c) { return c >= '0' && c <= '9'; }
}
