/*
 * Resumes a suspended BleConnection.sendWithTimeout call. It saves the incoming result, sets the
 * sign bit of label, and calls that method again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SendWithTimeoutContinuation extends Continuation2 {
    public int label;
    public Object result;

    public SendWithTimeoutContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // unnamed.Continuation2
    public final Object continueWith(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BleConnection.sendWithTimeout(null, null, null, this);
    }
}
