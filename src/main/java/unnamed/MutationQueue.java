/*
 * Holds at most one current Mutation in an AtomicReference. submit keeps retrying compareAndSet
 * until it installs the new mutation, and an equal priority replaces the current one. A new
 * mutation that compares lower throws CancellationException, while a displaced mutation has its
 * callbacks cancelled with MutationInterrupted.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutationQueue {
    public final AtomicReference current = new AtomicReference((Object) null);
    public final CallbackSet callbacks = new CallbackSet();
    public final void submit(Mutation mutation) {
        AtomicReference atomicReference;
        Mutation previous;
        do {
            atomicReference = this.current;
            previous = (Mutation) atomicReference.get();
            if (previous != null && mutation.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
        } while (!atomicReference.compareAndSet(previous, mutation));
        if (previous != null) {
            previous.callbacks.cancel(new MutationInterrupted("Mutation interrupted", (byte) 0));
        }
    }
}
