/*
 * Base continuation whose context is always empty; the constructor rejects a completion
 * continuation that carries any non-empty context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class RestrictedCoroutine extends BaseContinuation
{
    public RestrictedCoroutine(final Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            Preconditions.illegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }
    
    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
