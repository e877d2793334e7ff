/*
 * One setup step of a connection as a coroutine body for launch (FirmwareTask mode 1): kind 1 and
 * kind 2 each run ConnectionInfo.runStep with the options and finish with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConnectStep extends ContinuationImpl implements SuspendFunction2 {
    public final ConnectionInfo info;
    public final BleOptions options;
    public final byte kind;

    public ConnectStep(ConnectionInfo info, BleOptions options, Continuation completion, byte kind) {
        super(2, completion);
        this.info = info;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ConnectStep) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new ConnectStep(info, options, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ControlFlow.check(result);
        info.runStep(kind, options);
        return Unit.INSTANCE;
    }
}
