/*
 * Stand-in: kotlin.collections' map and joinToString under invented names (hand-ons to the
 * served stdlib).
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ListUtils {
    private ListUtils() {
    }

    public static List mapList(Iterable items, Function1 transform) {
        return CollectionsKt.map(items, transform);
    }

    /** joinToString with its default-arguments mask: a null prefix or postfix means "". */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
