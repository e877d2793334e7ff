/*
 * Stand-in for a Kotlin coroutine frame (a Continuation) whose context is a public field.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class SuspendFrame implements Continuation<Object> {
    public CoroutineContext context;

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
