/*
 * Holds the arguments of one ComponentFactory.render call and replays it when invoked with a
 * Composer and an Integer. The stored changed flags get the low bit set and pass through
 * ChangedFlags.update, while defaultFlags go through unchanged.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class ComposableInvoker implements SuspendFunction2 {
    public String text;
    public List items;
    public Object data;
    public ModifierChain style;
    public String tag;
    public Converter content;
    public int changedFlags;
    public byte defaultFlags;

    @Override
    public final Object invoke(Object first, Object second) {
        String text = this.text;
        List items = this.items;
        Object data = this.data;
        ModifierChain style = this.style;
        String actionLabel = this.tag;
        Converter leadingIcon = this.content;
        int flags = this.changedFlags;
        byte defaultFlags = this.defaultFlags;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // The Integer is only null-checked. Stored flags of 6 become 7 before ChangedFlags.update.
        ComponentFactory.render(text, items, data, style, actionLabel, leadingIcon, composer, ChangedFlags.update(flags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}
