/*
 * Connecting to a picked unit, run as a coroutine body (launch) after TaskInvoker kind 23 has
 * started the link. Kind 6: saves the unit's address and name in the settings (the unit the app
 * reconnects to), then runs the link's handshake (BleConnection.initialize) in this coroutine.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ConnectTask implements Function2<Object, Object, Object> {
    public final Action action;
    public final String address;
    public final String name;
    public final byte kind;

    public ConnectTask(Action action, String address, String name, Continuation completion, byte kind) {
        this.action = action;
        this.address = address;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ControlValue unit = new ControlValue((byte) 6);
        unit.address = address;
        unit.name = name;
        ServiceComponent.of((Context) action.app).updateSettings(unit);
        // A tail call: the handshake suspends and resumes this coroutine when it ends.
        return ((BleConnection) action.connection).initialize((Continuation) continuation);
    }
}
