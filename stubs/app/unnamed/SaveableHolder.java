/*
 * Stand-in for Compose's SaveableStateHolder: keeps the saved values of content keyed by an
 * object (savedStates), so content that leaves and comes back (a navigation destination) finds its
 * saved values. SAVER saves the map and restores a holder around it.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SaveableHolder {
    public static final ValueSaver SAVER = new ValueSaver() {
        @Override
        public Object save(Object value) {
            return new LinkedHashMap<Object, Object>(((SaveableHolder) value).savedStates);
        }

        @Override
        public Object restore(Object saved) {
            return new MapHolder(new LinkedHashMap((Map) saved));
        }
    };

    public final Map<Object, Object> savedStates;
    public SaveableRegistry registry;

    public SaveableHolder(Map<Object, Object> savedStates) {
        this.savedStates = savedStates;
    }

    public void removeState(Object key) {
        savedStates.remove(key);
    }
}
