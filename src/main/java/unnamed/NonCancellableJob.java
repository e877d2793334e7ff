/*
 * A single job object that is permanently active and cannot be cancelled. cancel is ignored,
 * completion and child hooks return a no-op handle, and start reports that nothing was started.
 * Only join and getCancellationException throw, because an always-active job never completes.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElement implements JobHandle {
    public static final NonCancellableJob INSTANCE;

    static {
        // The shared instance gets the job key here, so it registers under the same context key as
        // ordinary jobs.
        kotlinx.coroutines.Job.Key key = kotlinx.coroutines.Job.Key;
        NonCancellableJob worker = new NonCancellableJob();
        worker.key = key;
        INSTANCE = worker;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final CompletionHandle invokeOnCompletion(CompletionListener listener) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final DisposableRef attachChild(UnaryCallback callback) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean start() {
        // The job counts as already running, so there is never anything new to start.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final DisposableRef invokeOnCompletionWithFlags(boolean z, boolean z2, Converter eventDispatcher) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Object join(SuspendContinuation continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    public NonCancellableJob() {
        super(0);
    }
}
