/*
 * Stand-in: kotlin.collections.ArrayDeque (addLast, removeFirstOrNull, clear) under an invented
 * name; hands on to a real ArrayDeque.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public final class ArrayQueue {
    private final ArrayDeque<Object> deque = new ArrayDeque<>();

    public void addLast(Object element) {
        deque.addLast(element);
    }

    public Object removeFirstOrNull() {
        return deque.removeFirstOrNull();
    }

    public void clear() {
        deque.clear();
    }
}
