/*
 * Stand-in for Kotlin's mapCapacity (the initial HashMap capacity for an expected size): hands on
 * to the served kotlin-stdlib.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class HashMaps {
    private HashMaps() {
    }

    public static int capacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
