/*
 * Declares a cancellable source that can be iterated, polled with tryReceive, or awaited through a
 * continuation in receive.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

public interface JobScope extends SendScope
{
    public static final JobScopeFactory FACTORY = JobScopeFactory.INSTANCE;
    
    void cancel(final CancellationException cause);
    
    ScopeIterator iterator();
    
    Object tryReceive();
    
    Object receive(final Continuation continuation);
}
