/*
 * Stand-in for Compose's SemanticsConfiguration: a node's semantics values by key. (ComposeHelpers
 * first named it MutableState, a name the state classes use, so it has its own class.)
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsValues {
    public final Map<SemanticsPropertyKey, Object> values = new LinkedHashMap<>();
}
