/*
 * Start-up job of the app scope (kind 1, launched by TalkCtrlApp with the app container as
 * receiver): it starts the low-battery watch, which follows the unit state of the connection
 * (BatteryWatchCollector mode 0, with the container as delegate and a box for the last unit address
 * as state). The collection of a StateFlow never ends, so the job runs
 * until the app scope is cancelled.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StartupJob extends ContinuationImpl implements SuspendFunction2 {
    public final byte kind;
    public final ViewModelHost host;
    private int label;

    public StartupJob(ViewModelHost host, Continuation completion, byte kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartupJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new StartupJob(host, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        label = 1;
        BatteryWatchCollector watch = new BatteryWatchCollector((byte) 0);
        watch.setState(new CallbackBox());
        watch.setDelegate(host);
        return ((BleConnection) host.connection).stateFlow.collect(watch, this);
    }
}
