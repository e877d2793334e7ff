/*
 * Stand-in for Kotlin's Iterable<Pair>.toMap(): a map from each pair's first to its second, in
 * list order, a later pair replacing an earlier one with the same key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PairMaps {
    private PairMaps() {
    }

    public static Map toMap(List<LanguageOption> pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>();
        for (LanguageOption pair : pairs) {
            map.put(pair.value, pair.label);
        }
        return map;
    }
}
