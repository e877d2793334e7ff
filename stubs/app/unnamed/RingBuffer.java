/*
 * Stand-in name for kotlin.collections.ArrayDeque as the bundled code uses it (the pool of spare
 * char arrays): java.util.ArrayDeque gives the same isEmpty / addLast / removeLast.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RingBuffer extends ArrayDeque<Object> {
}
