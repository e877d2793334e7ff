/*
 * Stand-in: the restart block of ComposeHelpers.setupViewState: called with (composer, changed)
 * it runs the group again with the captured arguments, forcing it (bit 0 of changed).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetupViewStateRestart implements Function2<Object, Object, Object> {
    public boolean enabled;
    public boolean checked;
    public byte changed;
    public byte defaults;

    @Override
    public Object invoke(Object composer, Object changedArg) {
        ComposeHelpers.setupViewState(enabled, checked, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
