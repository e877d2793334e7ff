/*
 * Stand-in for the Kotlin standard library's index-based list iterator (what iterating an enum's
 * `entries` compiles to): walks a list by index.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class IndexedIterator implements Iterator<Object> {
    public final List<?> list;
    public int index;

    public IndexedIterator(List<?> list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
