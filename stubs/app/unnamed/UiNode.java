/*
 * Stand-in for a Compose layout node: what a component emitted, recorded for the host view to
 * turn into a plain Android view. Only what that needs is kept: the kind of control, its text,
 * state and handlers, and its children.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiNode {
    /** column, row, text, button, switch, slider, field, item, card, dialog */
    public final String kind;
    public String text;
    /** Secondary text: a list row's value, a field's label. */
    public String detail;
    public Function0 onClick;
    public Function1 onValueChange;
    public boolean checked;
    public boolean enabled = true;
    public float value;
    public float min;
    public float max = 1.0F;
    public final ArrayList<UiNode> children = new ArrayList<>();

    public UiNode(String kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    /** Emits a line of text. */
    public static UiNode text(Composer composer, String text) {
        return composer.emit(new UiNode("text", text));
    }

    /** Emits a button that runs onClick when tapped. */
    public static UiNode button(Composer composer, String text, Function0 onClick) {
        UiNode node = composer.emit(new UiNode("button", text));
        node.onClick = onClick;
        return node;
    }
}
