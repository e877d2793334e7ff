/*
 * Stand-in for kotlinx.serialization.json's pool of spare char buffers for string writers: callers
 * take the last array under the pool's lock (lowering charCount); a released buffer goes back while
 * the pool holds fewer than MAX_CHARS chars.
 */
package unnamed;

public final class CharArrayPool {
    public static final CharArrayPool INSTANCE = new CharArrayPool();
    /** Upper bound of chars kept in spare arrays. */
    public static final int MAX_CHARS = 16384;

    public final RingBuffer arrays = new RingBuffer();
    public int charCount;

    private CharArrayPool() {
    }

    public void release(char[] array) {
        synchronized (this) {
            if (charCount + array.length < MAX_CHARS) {
                charCount += array.length;
                arrays.addLast(array);
            }
        }
    }
}
