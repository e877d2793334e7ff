/*
 * Stand-in for AndroidX activity's ContextAwareHelper under the invented name RetainedState: the
 * listeners waiting for the activity's context and the context once it is available.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class RetainedState {
    public CopyOnWriteArraySet callbacks;
    /** The context handed out by the last dispatch; null before onCreate and after ON_DESTROY. */
    public ContextBase previousContext;

    public void dispatchContextAvailable(ContextBase context) {
        previousContext = context;
        for (Object callback : callbacks) {
            ((ContextAwareRegister) callback).attach(context);
        }
    }

    public void clearAvailableContext() {
        previousContext = null;
    }
}
