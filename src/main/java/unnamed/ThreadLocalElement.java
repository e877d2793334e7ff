/*
 * Wraps a continuation so that a thread-context value saved with saveThreadContext is restored
 * before the wrapped continuation resumes. resumeWith first restores any saved pair, then installs
 * the delegate's context for the duration of the delegate's resumeWith, and afterwards restores
 * the previous value, even when the delegate throws. threadLocalIsSet records that a pair was
 * stored at least once, which lets the restore and expiry checks ignore the thread local
 * otherwise.
 */
package unnamed;

import kotlin.Pair;

final class ThreadContextCoroutine extends ScopedContinuation {
    public ThreadLocal threadLocal;
    private volatile boolean threadLocalIsSet;

    @Override
    public final void onCancelled() {
        restoreThreadContext();
    }

    /**
     * This returns false only when a pair was once saved but the thread-local entry is now gone,
     * meaning it was already restored elsewhere. In every case the entry is removed.
     */
    public final boolean removeAndCheckExpired() {
        boolean expired = threadLocalIsSet && threadLocal.get() == null;
        threadLocal.remove();
        return !expired;
    }

    public final void restoreThreadContext() {
        if (threadLocalIsSet) {
            Pair saved = (Pair) threadLocal.get();
            if (saved != null) {
                CollectionUtils.restoreThreadContext((ExecutionContext) saved.getFirst(), saved.getSecond());
            }
            threadLocal.remove();
        }
    }

    public final void saveThreadContext(ExecutionContext context, Object value) {
        threadLocalIsSet = true;
        threadLocal.set(new Pair(context, value));
    }

    @Override
    public final void resumeWith(Object result) {
        restoreThreadContext();
        Object state = ResultUtils.toState(result);
        CoroutineContinuation phase = this.delegate;
        ExecutionContext context = phase.getContext();
        ThreadContextCoroutine undispatchedCompletion = null;
        Object oldValue = CollectionUtils.updateThreadContext(context, null);
        // NO_THREAD_ELEMENTS means the context installed nothing, so no undispatched completion
        // needs to be looked up.
        if (oldValue != CollectionUtils.NO_THREAD_ELEMENTS) {
            undispatchedCompletion = ByteReader.undispatchedCompletionFor(phase, context, oldValue);
        }
        try {
            phase.resumeWith(state);
        } catch (Throwable e) {
            if (undispatchedCompletion == null || undispatchedCompletion.removeAndCheckExpired()) {
                CollectionUtils.restoreThreadContext(context, oldValue);
            }
            throw e;
        }
        // When the completion reports that its entry was already cleared, the old value was
        // restored there and is not restored a second time here.
        if (undispatchedCompletion != null && !undispatchedCompletion.removeAndCheckExpired()) {
            return;
        }
        CollectionUtils.restoreThreadContext(context, oldValue);
    }

    public ThreadContextCoroutine(CoroutineContinuation continuation, ExecutionContext context) {
        super(continuation, context);
    }
}
