/*
 * Stand-in for Compose's SaveableStateRegistry: values restored from saved state, by key. The
 * stand-in runtime does not save across process death, so it starts empty.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SaveableRegistry {
    public final Map<String, List<Object>> restored = new LinkedHashMap<>();

    public Object consumeRestored(String key) {
        List<Object> values = restored.get(key);
        return values == null || values.isEmpty() ? null : values.remove(0);
    }
}
