/*
 * Callback with two behaviours, selected by ordinal and sharing one captured state object. Ordinal
 * 0 resets a boolean state to false. Any other ordinal reports whether a visibility transition has
 * fully finished exiting.
 */
package unnamed;

import kotlin.Unit;

public final class PostExitCheck extends LambdaBase implements ComposableCallback {
    public final byte ordinal;
    public final Object state;

    public PostExitCheck(Object obj, byte b) {
        super(0);
        this.ordinal = b;
        this.state = obj;
    }

    @Override
    public final Object invoke() {
        byte i = this.ordinal;
        Object obj2 = this.state;
        switch (i) {
            case 0:
                ((MutableBooleanState) obj2).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                {
                    TransitionHolder holder = (TransitionHolder) obj2;
                    Object transitionState = holder.transition.getCurrentState();
                    VisibilityPhase postExit = VisibilityPhase.PostExit;
                    // The result is true only when both the current state and the target state are
                    // PostExit, so a transition still settling toward PostExit reports false.
                    return transitionState == postExit && holder.targetState.getValue() == postExit;
                }
        }
    }
}
