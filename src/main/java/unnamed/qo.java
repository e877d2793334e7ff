/*
 * The pieces of the app container a service needs, reached from its context: y gives them with d,
 * the app's link to the unit (an lc2 over the container's BleConnection).
 */
package unnamed;

import android.content.Context;

public final class qo {
    public final Object d;

    public qo(Object d) {
        this.d = d;
    }

    public static qo y(Context context) {
        return new qo(new lc2((BleConnection) ViewModelHost.appGraph(context).connection));
    }

    // --- Kotlin collection hand-ons ---

    /** Kotlin's listOf(vararg). */
    public static java.util.List E(Object[] elements) {
        return CollectionUtils2.listOf(elements);
    }

    /** Kotlin's listOf(element): a one-element list. */
    public static java.util.List D(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** Kotlin's collectionSizeOrDefault: the size of a collection, otherwise the default. */
    public static int t(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
