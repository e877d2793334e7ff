/*
 * The action ScreenLambda kind 1 hands its slot (kind 8): flips the Boolean held in firstArg, a
 * MutableStateHolder. Its own class: the name ToggleAction, which ScreenLambda wrote, is the audio
 * row's handler.
 */
package unnamed;

import kotlin.Unit;

public final class ToggleRequest implements ComposableCallback {
    public final byte kind;
    public Object firstArg;

    public ToggleRequest(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        MutableStateHolder state = (MutableStateHolder) firstArg;
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return Unit.INSTANCE;
    }
}
