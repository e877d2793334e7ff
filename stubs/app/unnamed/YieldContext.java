/*
 * Stand-in for kotlinx.coroutines' YieldContext: marks a yield dispatched through a dispatcher
 * that did not need dispatching, so an unconfined dispatcher can note it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class YieldContext extends ContextElement {
    public static final CoroutineContext.Key<YieldContext> KEY = new CoroutineContext.Key<YieldContext>() {
    };

    public boolean dispatcherWasUnconfined;
}
