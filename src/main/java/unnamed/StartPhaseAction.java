/*
 * Runs the START phase on a target, passing on any suspension and otherwise discarding the phase's
 * result in favour of unit.
 */
package unnamed;

import kotlin.Unit;

public final class StartPhaseAction implements PhaseAction {

    @Override
    public final Object invoke(PhaseTarget target, SuspendContinuation thisState) {
        Object objN = target.runPhase(Phase.START, thisState);
        if (objN == CoroutineState.COROUTINE_SUSPENDED) {
            return objN;
        }
        return Unit.INSTANCE;
    }
}
