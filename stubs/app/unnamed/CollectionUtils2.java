/*
 * Stand-in: Kotlin collection and kotlinx state-flow hand-ons under an invented name, with the
 * cache slot of a Material icon and the text field's key bindings.
 */
package unnamed;

public final class CollectionUtils2 {

    // --- state flows ---

    /** kotlinx.coroutines MutableStateFlow(initial), as AtomicStateRef. */
    public static AtomicStateRef stateOf(Object initial) {
        return new AtomicStateRef(initial);
    }


    /** Kotlin's listOf(vararg): an unmodifiable list of the elements in order. */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }


    /** Cache slot for the Outlined.BatteryChargingFull icon its caller builds once. */
    public static ModifierChain batteryChargingIcon;

    /** Kotlin's throwCountOverflow: an index counter passed Integer.MAX_VALUE. */
    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    /** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : fallback;
    }
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }


    /** Kotlin's listOf(element). */
    public static java.util.List wrap(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** The text field's key bindings (none in the stand-in). */
    static final KeyBindings bindings = new KeyBindings();
}
