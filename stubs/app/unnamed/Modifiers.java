/*
 * Stand-in for Compose runtime effect helpers and a Kotlin radix check, under the invented name
 * its callers use. disposableEffect is DisposableEffect(key1, key2, key3): the effect runs when
 * first composed and again after any key changes; the result of the earlier run is disposed
 * first. An effect result that is a Runnable (or a RememberCallbacks: onForgotten) is its dispose
 * action; the effect's argument (the DisposableEffectScope) is the EffectHolder.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Modifiers {
    private Modifiers() {
    }

    /** The plain Modifier (the companion): nothing recorded. */
    public static ModifierChain.Element empty() {
        return EMPTY;
    }

    private static final ModifierChain.Element EMPTY = new ModifierChain.Element() {
    };

    /** The remembered state of one DisposableEffect call site. */
    public static final class EffectHolder implements RememberCallbacks {
        public final Object[] keys;
        public final Converter effect;
        public boolean started;
        public Object result;

        public EffectHolder(Object[] keys, Converter effect) {
            this.keys = keys;
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            if (!started) {
                started = true;
                result = effect.convert(this);
            }
        }

        @Override
        public void onForgotten() {
            Object done = result;
            result = null;
            if (started && done instanceof Runnable) {
                ((Runnable) done).run();
            } else if (started && done instanceof RememberCallbacks) {
                // A disposer such as TaskInvoker kind 25's Disposer
                ((RememberCallbacks) done).onForgotten();
            }
        }
    }

    public static void disposableEffect(Object key1, Object key2, Object key3, Converter effect, Composer composer) {
        Object[] keys = {key1, key2, key3};
        Object remembered = composer.rememberedValue();
        if (remembered instanceof EffectHolder) {
            if (Arrays.equals(((EffectHolder) remembered).keys, keys)) {
                return;
            }
            ((EffectHolder) remembered).onForgotten();
        }
        EffectHolder holder = new EffectHolder(keys, effect);
        composer.updateRememberedValue(holder);
        // The composer tells RememberCallbacks values they were remembered; started keeps the
        // effect from running twice either way.
        holder.onRemembered();
    }

    // --- BasicTextField ---

    /**
     * BasicTextField(value, onValueChange, modifier, enabled, textStyle, keyboardOptions,
     * keyboardActions, singleLine, maxLines, visualTransformation, onTextLayout, interactionSource,
     * cursorBrush, decorationBox) as ErrorMessageLambda calls it: a "field" node holding the value;
     * the decoration box composes inside it and the texts it emits become the field's label.
     */
    public static void textField(String value, Converter onValueChange, UiModifier modifier, boolean enabled, ShapeSpec textStyle,
            ColorSpec keyboardOptions, TypographySpec keyboardActions, boolean singleLine, int maxLines, IconSpec transformation,
            Object onTextLayout, InteractionSpec interactions, FixedColor cursorBrush, Function3 decorationBox, Composer composer, int changed) {
        UiNode node = composer.openNode(new UiNode("field", value));
        node.onValueChange = onValueChange;
        node.enabled = enabled;
        Function2 innerField = (c, flags) -> kotlin.Unit.INSTANCE;
        decorationBox.invoke(innerField, composer, 0);
        composer.closeNode();
        StringBuilder label = new StringBuilder();
        for (UiNode child : node.children) {
            if (child.text != null) {
                label.append(label.length() == 0 ? "" : " ").append(child.text);
            }
        }
        node.children.clear();
        node.detail = label.toString();
    }

    /** The call rows' icon: a Material icon taken ready-made, here a placeholder (IconStandIns). */
    public static ModifierChain chain() {
        return IconStandIns.icon("Call");
    }
    public static final Object LOCK = new Object();
}
