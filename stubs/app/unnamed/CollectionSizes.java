/*
 * Stand-in for Kotlin's collectionSizeOrDefault: the size of a collection, or the default for an
 * iterable of unknown size. Hands on to the served kotlin-stdlib.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
