/*
 * Carries one GATT connection-state change of a BleConnection link onto the connection's scope,
 * where BleConnection.onLinkStateChange handles it (connected: discover services; disconnected:
 * mark the link failed). GattCallbackAdapter (kind 1) launches one per change.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConnectionStateCoroutine extends ContinuationImpl implements SuspendFunction2 {
    public final int newState;
    public final BluetoothGatt gatt;
    public final BleConnection connection;

    public ConnectionStateCoroutine(int newState, BluetoothGatt gatt, BleConnection connection, Continuation completion) {
        super(2, completion);
        this.newState = newState;
        this.gatt = gatt;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConnectionStateCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ConnectionStateCoroutine(newState, gatt, connection, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeHelpers.throwIfFailure(result);
        connection.onLinkStateChange(gatt, newState);
        return Unit.INSTANCE;
    }
}
