/*
 * Stand-in for Compose's float reader of vector path data under an invented name: parseFloat
 * reads one number for the path parser (PathData).
 */
package unnamed;

public final class ArrayUtils {
    private ArrayUtils() {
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
