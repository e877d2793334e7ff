/*
 * Stand-in for Kotlin standard-library and kotlinx.coroutines helpers that the bundled code calls under this invented name (intrinsics, array copies, channels, thread context). Each member hands on to the served library where one does the work.
 */
package unnamed;

public final class CollectionUtils {

    // --- activity start-up and container helpers ---

    /** Throws for a lateinit property read before it was set; never returns. */
    public static void fail(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * AndroidX enableSavedStateHandles, as ComponentActivity's constructor calls it. It must run
     * while the activity lifecycle is still INITIALIZED or CREATED. The app keeps no
     * SavedStateHandle, so nothing further is registered.
     */
    public static void install(ContextBase activity) {
        int state = activity.dispatcher.state;
        if (state != Dispatcher.INITIALIZED && state != Dispatcher.CREATED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * kotlinx.coroutines MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) as the
     * bundled code calls it with its default mask: bit 0 set means replay was left out and size is
     * the extra buffer capacity; bit 0 clear means size is the replay count. Bit 2 set leaves
     * onBufferOverflow at SUSPEND.
     */
    public static SignalFlow newChannel(int size, int mask, kotlinx.coroutines.channels.BufferOverflow overflow) {
        int replay = (mask & 1) != 0 ? 0 : size;
        int extra = (mask & 1) != 0 ? size : 0;
        if ((mask & 4) != 0 || overflow == null) {
            overflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
        }
        // SignalFlow is the same flow that also answers offer (pollFlow.offer).
        return new SignalFlow(kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extra, overflow));
    }

    // --- array copies for ComposeHelpers ---

    /**
     * copyInto called with defaults, as Kotlin's mask says: bit 1 leaves destinationOffset at 0,
     * bit 2 leaves startIndex at 0 (the callers pass 6: both). The copy runs up to endIndex.
     */
    public static Object[] copyIntoDefault(Object[] source, Object[] destination, int destinationOffset, int endIndex, int mask) {
        int offset = (mask & 0x2) != 0 ? 0 : destinationOffset;
        return kotlin.collections.ArraysKt.copyInto(source, destination, offset, 0, endIndex);
    }

    // --- GATT callback helpers ---

    /** A lateinit property read before it was set; throws UninitializedPropertyAccessException. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    // --- Modifier.onPlaced (recorded, never called: nothing is placed) ---
    public static UiModifier onPlaced(UiModifier modifier, Converter onPlaced) {
        return modifier;
    }

    // --- Material Button ---

    /**
     * Material's Button(onClick, modifier, enabled, shape, colors, ..., content) as the bundled code
     * calls it: emits a "button" node, composes content inside it and takes the text it emitted as
     * the button's label.
     */
    public static void button(kotlin.jvm.functions.Function0 onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object border, kotlin.jvm.functions.Function3 content, Composer composer, int changed, int defaults) {
        UiNode node = composer.openNode(new UiNode("button", null));
        node.onClick = onClick;
        // Bit 2 of defaults leaves enabled at its default, true.
        node.enabled = (defaults & 4) != 0 || enabled;
        content.invoke(null, composer, 0);
        composer.closeNode();
        StringBuilder label = new StringBuilder();
        for (UiNode child : node.children) {
            if (child.text != null) {
                label.append(label.length() == 0 ? "" : " ").append(child.text);
            }
        }
        node.text = label.toString();
    }
    public static final Object NO_THREAD_ELEMENTS = new Object();

    public static Object updateThreadContext(Object context, Object countOrElement) {
        return NO_THREAD_ELEMENTS;
    }

    public static void restoreThreadContext(Object context, Object oldState) {
    }
    public static Object[] toArray(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] toArray(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** Gradient helpers: stops must match the colours; colours as packed longs. */
    public static void validateColorStops(java.util.List colors, java.util.List stops) {
        if (stops != null && stops.size() != colors.size()) throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
    }
    public static long[] toLongArray(java.util.List values) {
        long[] a = new long[values.size()];
        for (int i = 0; i < a.length; i++) a[i] = ((Number) values.get(i)).longValue();
        return a;
    }
    public static boolean equalsNullable(Object a, Object b) { return java.util.Objects.equals(a, b); }
}
