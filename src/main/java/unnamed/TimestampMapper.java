/*
 * A converter whose work depends on kind. Kind 0 wraps an InvalidIdSet in a new ObservedSnapshot
 * with the next global id, the upstream converter as observer and flags set to 1. Other kinds
 * convert a nanosecond count to milliseconds and pass it upstream.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TimestampMapper implements Converter {
    public final byte kind;
    public Converter upstream;

    public TimestampMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object obj) {
        switch (this.kind) {
            case 0: {
                InvalidIdSet potentialAction = (InvalidIdSet) obj;
                long j;
                // Ids are taken under SnapshotIds.lock, so concurrent callers each get a distinct
                // id; the post-increment hands out the current value and advances the counter.
                synchronized (SnapshotIds.lock) {
                    j = SnapshotIds.nextId++;
                }

                Converter transform = upstream;
                ObservedSnapshot result = new ObservedSnapshot(j, potentialAction);
                result.observer = transform;
                result.flags = 1;
                VarHandle.storeStoreFence();

                return result;
            }

            // Integer division truncates toward zero, so 2999999 ns gives 2 ms.
            default: {
                // Nanoseconds to milliseconds.
                long time = ((Number) obj).longValue() / 1000000L;
                return upstream.convert(time);
            }
        }
    }
}
