/*
 * Stand-in: builds the default value a composition local starts with (ProviderFactory kind 17),
 * a fresh empty map on each call.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ValueUtils {
    private ValueUtils() {
    }

    /** Rounds both packed float halves to ints (packed the same way). */
    public static long roundPacked(long v) {
        return (long) Math.round(Float.intBitsToFloat((int) (v >> 32))) << 32 | Math.round(Float.intBitsToFloat((int) v)) & 0xFFFFFFFFL;
    }

    public static Object createDefault() {
        return new LinkedHashMap<Object, Object>();
    }
}
