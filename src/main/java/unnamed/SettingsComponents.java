/*
 * The app's own settings composables besides the rows in ComponentFactory: the empty state shown
 * while the unit is not connected, a plain message, and the volume slider. Also the cache slot of
 * the Outlined.Badge icon its caller builds once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SettingsComponents {
    public static ModifierChain badgeIcon;

    /** The unit's link state (idle, connecting, failed), after its name or address when known. */
    public static void emptyState(UnitState state, Composer composer, int changed) {
        String unit = state.name != null ? state.name : state.address;
        UiNode.text(composer, unit != null ? unit + ": " + state.link.name() : state.link.name());
    }

    public static void message(String text, Object modifier, Composer composer, int changed, int defaults) {
        UiNode.text(composer, text);
    }

    /**
     * A slider from 0 to max at value, labelled; moving it calls onChange with the new position as
     * an Integer. valueLabel, when given, turns the position into the text shown for it (kept in
     * the node's detail).
     */
    public static void volumeSlider(String label, int value, int max, boolean unused, Function1 valueLabel, Function1 onChange, Composer composer,
            int changed, int defaults) {
        UiNode node = composer.emit(new UiNode("slider", label));
        node.value = value;
        node.min = 0.0F;
        node.max = max;
        node.detail = valueLabel != null ? String.valueOf(valueLabel.invoke(value)) : String.valueOf(value);
        node.onValueChange = position -> onChange.invoke(Math.round(((Number) position).floatValue()));
    }
}
