/*
 * The GATT write queue of a BleConnection: packets wait here until the previous characteristic
 * write has completed (BleConnection.flushWriteQueue takes them one at a time). Callers guard it
 * with its own monitor, together with the connection's writing flag.
 */
package unnamed;

import java.util.ArrayDeque;

public final class WriteQueue extends ArrayDeque<byte[]> {
    /** The oldest queued packet, removed, or null when the queue is empty. */
    public byte[] removeFirstOrNull() {
        return pollFirst();
    }
}
