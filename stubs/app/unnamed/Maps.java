/*
 * Stand-in for the Kotlin standard library's mapOf(vararg pairs) under the invented name Maps:
 * a map in insertion order, a later pair replacing an earlier one with the same key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Maps {
    private Maps() {
    }

    public static Map mapOf(LanguageOption[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length < 3 ? 4 : pairs.length * 4 / 3 + 1);
        for (LanguageOption pair : pairs) {
            map.put(pair.value, pair.label);
        }
        return map;
    }
}
