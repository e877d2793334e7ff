/*
 * Stand-in for kotlinx.serialization.json's string writer over a pooled char buffer. The caller
 * puts a buffer in `buffer`; append grows it as needed; toString gives the text written; release
 * hands the buffer back to CharArrayPool. Only kind 4 (the to-string writer) is used.
 */
package unnamed;

import java.util.Arrays;

public final class CharBufferWriter {
    public final byte kind;
    public char[] buffer;
    public int size;

    public CharBufferWriter(byte kind) {
        this.kind = kind;
    }

    public void append(String text) {
        int needed = size + text.length();
        if (buffer == null) {
            buffer = new char[Math.max(128, needed)];
        } else if (needed > buffer.length) {
            buffer = Arrays.copyOf(buffer, Math.max(needed, buffer.length * 2));
        }
        text.getChars(0, text.length(), buffer, size);
        size = needed;
    }

    public void release() {
        char[] array = buffer;
        buffer = null;
        size = 0;
        if (array != null) {
            CharArrayPool.INSTANCE.release(array);
        }
    }

    @Override
    public String toString() {
        return buffer == null ? "" : new String(buffer, 0, size);
    }
}
