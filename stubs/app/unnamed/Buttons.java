/*
 * Stand-in for Material text pieces and buttons under an invented name: header emits a "text"
 * node, button a "button" node that runs onClick when tapped and is enabled as given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    public static void header(String text, Object modifier, long color, Composer composer, int changed, int defaults) {
        UiNode.text(composer, text);
    }

    public static void button(String text, Function0 onClick, Object modifier, Object colors, boolean enabled, long containerColor,
            long contentColor, Composer composer, int changed, int defaults) {
        UiNode.button(composer, text, onClick).enabled = enabled;
    }
}
