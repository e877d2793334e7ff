/*
 * Stand-in: the composer class that compositions run with, so that a cast to either of its two
 * names (Composer, UiComposer) holds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class UiComposer extends Composer {
    public UiComposer(HashMap<String, ArrayList<Object>> slots, UiNode root, Map<LocalValue, Object> locals) {
        super(slots, root, locals);
    }
}
