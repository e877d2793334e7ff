/*
 * The auto volume row's handler (AudioSettingsContent kind 0, sound card): kind 0 gets the picked
 * level (0 off, 1 low, 2 medium, 3 high) and hands RequestAction type 4 (ValueCommand code 4,
 * bits 1-4 of the audio entry's second byte) for host's connection to onAction, the screen's
 * request runner, returning its answer. On a unit without auto volume (enabled false) nothing is
 * sent. The unit's state, not the row, keeps the shown level, so a refused write changes nothing.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Converter {
    public final byte kind;
    public boolean enabled;
    public Function1 onAction;
    public ViewModelHost host;

    public ToggleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object value) {
        if (!enabled) {
            return Boolean.FALSE;
        }
        RequestAction request = new RequestAction((byte) 4);
        request.value = ((Number) value).intValue();
        request.container = host;
        VarHandle.storeStoreFence();
        return onAction.invoke(request);
    }
}
