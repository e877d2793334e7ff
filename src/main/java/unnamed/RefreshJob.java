/*
 * Start-up job that refreshes the adapter's device list and reconnects to the saved unit (kind 0,
 * launched by TalkCtrlApp on the main dispatcher with the app container as receiver). It first
 * registers the adapter state for the adapter's broadcasts, then waits until the settings state holds a
 * saved unit address, then, when the app may use Bluetooth (BLUETOOTH_CONNECT) and the link is
 * still idle, connects to that address over the saved transport (RFCOMM or GATT) and runs the
 * handshake. A link that is already being opened or has failed is left alone, so a unit the user
 * picked meanwhile is not connected twice.
 */
package unnamed;

import android.content.pm.PackageManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class RefreshJob extends ContinuationImpl implements SuspendFunction2 {
    public final byte kind;
    public final ViewModelHost host;
    /** 0 before the wait for a saved address, 1 after it, 2 after the handshake. */
    public int step;

    public RefreshJob(ViewModelHost host, Continuation completion, byte kind) {
        super(2, completion);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new RefreshJob(host, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ViewModelHost host = this.host;
        switch (step) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ((AdapterState) host.adapterState).register(host.app);
                StateFlow settings = ((StateHolder) ((ComponentHolder) host.stateHolder).value).stateFlow;
                step = 1;
                // The settings state starts with the defaults and gets the stored record once the
                // preferences are read.
                result = FlowKt.first(settings, (Function2) (value, continuation) ->
                        ((AppSettings) value).unitAddress != null, this);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        AppSettings saved = (AppSettings) result;
        BleConnection connection = (BleConnection) host.connection;
        boolean mayConnect = host.app.checkSelfPermission("android.permission.BLUETOOTH_CONNECT")
                == PackageManager.PERMISSION_GRANTED;
        if (mayConnect && ((UnitState) connection.stateFlow.getValue()).link == ConnectionState.IDLE) {
            connection.connect(saved.unitAddress, saved.useRfcomm);
            step = 2;
            return connection.initialize(this);
        }
        return Unit.INSTANCE;
    }
}
