/*
 * Stand-in: Kotlin's mapOf(vararg pairs) under an invented name; hands on to kotlin's MapsKt.
 */
package unnamed;

import java.util.Map;

public final class MapUtils {
    public static Map mapOf(ValuePair... pairs) {
        kotlin.Pair[] all = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            all[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return kotlin.collections.MapsKt.mapOf(all);
    }
}
