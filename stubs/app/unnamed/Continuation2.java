/*
 * Stand-in for the Kotlin standard library's continuation base for suspend functions
 * (kotlin.coroutines.jvm.internal.ContinuationImpl) under the invented name Continuation2. The
 * bundled frames name their resume body either continueWith or invokeSuspend; each hands on to
 * the other, so a frame overrides exactly one of them.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class Continuation2 extends ContinuationImpl {
    public Continuation2(Continuation completion) {
        super(completion);
    }

    public Object continueWith(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return continueWith(result);
    }
}
