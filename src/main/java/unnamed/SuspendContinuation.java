/*
 * Frame for resuming a suspended BleConnection.await: continueWith stores the resumed value, sets
 * the sign bit of label, and calls await again with this frame.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final BleConnection connection;

    public SuspendContinuation(BleConnection connection, Continuation2 continuation) {
        super(continuation);
        this.connection = connection;
    }

    @Override
    public final Object continueWith(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return connection.await(0L, this);
    }
}
