/*
 * Offers and polls Runnables through a chain of RunnableQueueCore segments, with only the current
 * segment held in a volatile field that is read and swapped through Unsafe. A thread that finds
 * the current core unable to serve it tries to advance it with compareAndSwapObject. Losing that
 * race is harmless because the loop rereads the field and retries.
 */
package unnamed;

import sun.misc.Unsafe;

/** Queue of runnables; the current core is replaced by its successor with a CAS when it can no longer take or give elements. */
public class RunnableQueue {

    public static final long curOffset;
    private volatile Object _cur$volatile = new RunnableQueueCore(8, false);

    static {
        try {
            curOffset = UnsafeAccess.unsafe.objectFieldOffset(
                    RunnableQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Result 0 means stored and 2 means refused. Result 1 means this core cannot take the element,
     * so its successor is installed first. Any other code simply retries.
     */
    public final boolean offer(Runnable element) {
        retry: do {
            Unsafe unsafe = UnsafeAccess.unsafe;
            long offset = RunnableQueue.curOffset;
            RunnableQueueCore core = (RunnableQueueCore) unsafe.getObjectVolatile(this, offset);
            int result = core.addLast(element);
            switch (result) {
                case 0: return true;
                case 1: {
                    // move on to the next core and retry there
                    unsafe.compareAndSwapObject(this, offset, core, core.next());
                    continue retry;
                }
                case 2: return false;
                default: continue retry;
            }
        } while (true);
    }

    public final int size() {
        RunnableQueueCore cur = (RunnableQueueCore) UnsafeAccess.unsafe.getObjectVolatile(this, curOffset);
        long state = UnsafeAccess.unsafe.getLongVolatile(cur, RunnableQueueCore.stateOffset);
        // the state packs two 30-bit indices; the size is their masked difference
        return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
    }

    public final Object poll() {
        do {
            RunnableQueueCore cur = (RunnableQueueCore) UnsafeAccess.unsafe.getObjectVolatile(this, curOffset);
            Object result = cur.state();
            if (result != RunnableQueueCore.closed) return result;
            RunnableQueueCore next = cur.next();
            UnsafeAccess.unsafe.compareAndSwapObject(this, curOffset, cur, next);
        } while (true);
    }

    /**
     * Erasure makes the cast unchecked, so a checked exception escapes without being declared. The
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
