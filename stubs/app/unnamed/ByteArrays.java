/*
 * Stand-in: kotlin.collections' ByteArray plus and copyOfRange under an invented name; hands on to
 * kotlin-stdlib.
 */
package unnamed;

import kotlin.collections.ArraysKt;

public final class ByteArrays {
    private ByteArrays() {
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static byte[] copyOfRange(byte[] bytes, int from, int to) {
        return ArraysKt.copyOfRange(bytes, from, to);
    }
}
