/*
 * Saves the result it is resumed with, flags its state as resumed, and calls
 * ComposableLambda.awaitCallback again with itself, returning whatever that call returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends Continuation2 {
    public CallbackBox parentCallback;
    public Object result;
    public int resumeState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call.
        resumeState |= 0x80000000;
        Object resumed = ComposableLambda.awaitCallback(null, null, this);
        return resumed;
    }

    public ResumeContinuation(Continuation completion) {
        super(completion);
    }
}
