/*
 * Stand-in for kotlinx.coroutines' Dispatchers.IO under the invented name IoContext: a dispatcher
 * that hands every block on to Dispatchers.IO. withParallelism is limitedParallelism on it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoContext extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }

    /** A view of Dispatchers.IO that runs at most parallelism blocks at once. */
    public CoroutineDispatcher withParallelism(int parallelism) {
        return Dispatchers.getIO().limitedParallelism(parallelism, null);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
