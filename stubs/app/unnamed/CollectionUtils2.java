/*
 * Stand-in: a kotlinx state-flow hand-on under an invented name, with the cache slot of a
 * Material icon and the text field's key bindings.
 */
package unnamed;

public final class CollectionUtils2 {

    // --- state flows ---

    /** kotlinx.coroutines MutableStateFlow(initial), as AtomicStateRef. */
    public static AtomicStateRef stateOf(Object initial) {
        return new AtomicStateRef(initial);
    }

    /** Cache slot for the Outlined.BatteryChargingFull icon its caller builds once. */
    public static ModifierChain batteryChargingIcon;

    /** The text field's key bindings (none in the stand-in). */
    static final KeyBindings bindings = new KeyBindings();
}
