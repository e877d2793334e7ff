/*
 * The GATT client's queue of frames waiting to be written, oldest first. The client guards it
 * with its GattSync.
 */
package unnamed;

import java.util.ArrayDeque;

public final class OperationQueue {
    private final ArrayDeque<byte[]> frames = new ArrayDeque<>();

    public void add(byte[] frame) {
        frames.addLast(frame);
    }

    /** The oldest frame, or null when none waits. */
    public byte[] poll() {
        return frames.pollFirst();
    }

    public void clear() {
        frames.clear();
    }

    public int size() {
        return frames.size();
    }
}
