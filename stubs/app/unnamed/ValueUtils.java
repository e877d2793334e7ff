/*
 * Stand-in: builds the default value a composition local starts with (ProviderFactory kind 17),
 * a fresh empty map on each call.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static Object createDefault() {
        return new LinkedHashMap<Object, Object>();
    }
}
