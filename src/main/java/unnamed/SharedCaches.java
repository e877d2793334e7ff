/*
 * Builds two shared cache configurations once, at class load. Each one gets a fresh IndexMap and a
 * GrowableBuffer(16), and the second also gets a HashTable.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class SharedCaches {
    public static final CacheConfig primaryCache;
    public static final IndexedCacheConfig secondaryCache;

    static {
        CacheConfig map = new CacheConfig((byte) 7);
        map.index = new IndexMap();
        map.buffer = new GrowableBuffer(16);
        // The fence orders the field writes before the object is published to the static field.
        VarHandle.storeStoreFence();
        primaryCache = map;
        IndexedCacheConfig map2 = new IndexedCacheConfig((byte) 2);
        map2.buffer = new GrowableBuffer(16);
        long[] src = LongArrayDefaults.shared;
        map2.table = new HashTable();
        map2.index = new IndexMap();
        VarHandle.storeStoreFence();
        secondaryCache = map2;
    }
}
