/*
 * Stand-in for the Kotlin standard library's shared empty list (emptyList()) under the invented
 * name EmptyItems; INSTANCE is that list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyItems {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
