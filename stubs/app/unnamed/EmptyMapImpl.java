/*
 * Stand-in name for Kotlin's shared empty map (emptyMap()): INSTANCE is the served one.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class EmptyMapImpl {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMapImpl() {
    }
}
