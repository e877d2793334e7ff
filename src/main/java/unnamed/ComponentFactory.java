/*
 * The app's own settings-row composables, emitting plain UiNodes the host view turns into views:
 * listItem a clickable "item" row (title, value, subtitle under it), sectionCard a "card" holding
 * its content and footer, toggleRow a "switch", choiceRow an "item" whose tap opens a picker
 * ("dialog" of one SelectableItem row per option) that applies the picked option. Icons, colours and the
 * trailing arrow are recorded in the arguments only; they are not drawn.
 */
package unnamed;

import com.raldevex.talkctrl.R;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComponentFactory {
    /** The column scope section content is composed in. */
    static final ComposableScope COLUMN = new ComposableScope() {
    };

    /**
     * A list row: title, subtitle under it, value at the end; tapping runs onClick when it is set.
     * titleColor, valueColor, showArrow and trailing are not drawn.
     */
    public static void listItem(String title, String subtitle, ModifierChain icon, long titleColor, long valueColor, boolean showArrow, String value,
            Function0 onClick, Object trailing, Composer composer, int changed, int defaults) {
        UiNode node = composer.openNode(new UiNode("item", title));
        node.detail = value;
        node.onClick = onClick;
        if (subtitle != null) {
            UiNode.text(composer, subtitle);
        }
        composer.closeNode();
    }

    /** The same row as called with icon first and a modifier (ContentLambda). */
    public static void listItem(ModifierChain icon, String title, String subtitle, UiModifier modifier, String value, Function0 onClick,
            Composer composer, int changed) {
        listItem(title, subtitle, icon, 0L, 0L, false, value, onClick, null, composer, changed, 0);
    }

    /** A titled card: subtitle, then the content (composed in a column scope), then the footer. */
    public static void sectionCard(String title, String subtitle, String footer, Function3 content, Composer composer, int changed, int defaults) {
        UiNode card = composer.openNode(new UiNode("card", title));
        card.detail = subtitle;
        content.invoke(COLUMN, composer, 0);
        if (footer != null) {
            UiNode.text(composer, footer);
        }
        composer.closeNode();
    }

    /** A switch row; flipping it calls onChange with the new Boolean. */
    public static void toggleRow(String title, String subtitle, boolean checked, Object icon, Function1 onChange, Composer composer, int changed,
            int defaults) {
        UiNode node = composer.emit(new UiNode("switch", title));
        node.detail = subtitle;
        node.checked = checked;
        node.onValueChange = onChange;
        if (subtitle != null) {
            UiNode.text(composer, subtitle);
        }
    }

    /** choiceRow under the name its restart replay (ComposableInvoker) calls. */
    public static void render(String title, List options, Object selected, Object icon, String unavailable, Function1 onSelect,
            Composer composer, int changed, int defaults) {
        choiceRow(title, options, selected, icon, unavailable, onSelect, composer, changed, defaults);
    }

    /**
     * A row showing the label of the selected option (options are value/label pairs). A null
     * selection with an unavailable text shows that text and cannot be tapped. Tapping opens a
     * picker; picking an option closes it and calls onSelect with the option's value.
     */
    public static void choiceRow(String title, List options, Object selected, Object icon, String unavailable, Function1 onSelect,
            Composer composer, int changed, int defaults) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerSentinels.EMPTY) {
            remembered = new ObservableState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder open = (MutableStateHolder) remembered;
        boolean usable = selected != null || unavailable == null;
        String shown = usable ? null : unavailable;
        for (Object option : options) {
            if (usable && java.util.Objects.equals(valueOf(option), selected)) {
                shown = String.valueOf(labelOf(option));
            }
        }
        UiNode row = composer.emit(new UiNode("item", title));
        row.detail = shown;
        row.enabled = usable;
        if (usable) {
            row.onClick = () -> {
                open.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            };
        }
        if (Boolean.TRUE.equals(open.getValue())) {
            composer.openNode(new UiNode("dialog", title));
            SelectableItem item = new SelectableItem();
            item.items = new java.util.ArrayList();
            for (Object option : options) {
                item.items.add(new Pair(valueOf(option), String.valueOf(labelOf(option))));
            }
            item.selectedKey = selected;
            item.onSelect = value -> {
                open.setValue(Boolean.FALSE);
                return onSelect.invoke(value);
            };
            // 18: scope and index given as unchanged, so the row asks the composer about neither.
            for (int i = 0; i < options.size(); i++) {
                item.invoke(null, i, composer, 18);
            }
            composer.closeNode();
        }
    }

    /** A list row as UpdateCheckScreen calls it: a modifier in the icon's place. */
    public static void show(String title, String subtitle, ModifierChain.Element modifier, long titleColor, long valueColor, boolean showArrow,
            String value, ComposableCallback onClick, Object trailing, Composer composer, int changed, int defaults) {
        listItem(title, subtitle, null, titleColor, valueColor, showArrow, value, onClick, trailing, composer, changed, defaults);
    }

    /** A choice row over value/label options; onSelect gets the picked value. */
    public static void showPicker(String title, List options, Object selected, ModifierChain.Element modifier, Object icon, Converter onSelect,
            Composer composer, int changed, int defaults) {
        choiceRow(title, options, selected, icon, null, onSelect, composer, changed, defaults);
    }

    private static Object valueOf(Object option) {
        return ((Pair) option).getFirst();
    }

    private static Object labelOf(Object option) {
        return ((Pair) option).getSecond();
    }
}
