/*
 * Keeps the owner connection and the result it is resumed with, marks its state as resumed, and
 * re-enters owner.createSocket with itself, passing back whatever that call returns.
 */
package unnamed;

import android.bluetooth.BluetoothSocket;

public final class SocketReadContinuation extends Continuation2 {
    public final BleConnection owner;
    public BluetoothSocket socket;
    public Object result;
    public int resumeState;

    public SocketReadContinuation(BleConnection owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call.
        resumeState |= 0x80000000;
        Object socket = this.owner.createSocket(null, this);
        return socket;
    }
}
