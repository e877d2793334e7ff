/*
 * Replays one CoroutineUtils.renderOption call with the stored text, enabled flag, modifier and
 * callback, using the Composer passed in. The stored flags get their low bit set, so 2 becomes 3,
 * before ChangedFlags.update.
 */
package unnamed;

import kotlin.Unit;

public final class OptionRowInvoker implements SuspendFunction2 {
    public String text;
    public boolean enabled;
    public LayoutModifier modifier;
    public ComposableCallback content;
    public byte flags;

    @Override
    public final Object invoke(Object first, Object second) {
        String text = this.text;
        boolean enabled = this.enabled;
        LayoutModifier modifier = this.modifier;
        ComposableCallback onClick = this.content;
        byte flags = this.flags;
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        CoroutineUtils.renderOption(text, enabled, modifier, onClick, composer, ChangedFlags.update(flags | 1));
        return Unit.INSTANCE;
    }
}
