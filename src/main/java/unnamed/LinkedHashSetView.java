/*
 * A mutable builder over a PersistentOrderedSet that keeps insertion order as a doubly linked list
 * stored in the map itself. Each element maps to an immutable Links record of its neighbours, so
 * every relink puts a new Links. head and tail name the two ends, and ProfileParser.END_MARKER
 * stands for no neighbour. add appends at the tail, and remove reconnects the neighbours on both
 * sides. snapshot builds the map and reuses the source set when the built map is the one it
 * already holds.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;

public final class LinkedHashSetView extends AbstractMutableSetBase implements Collection, MutableListSource {
    public PersistentOrderedSet source;
    public Object head;
    public Object tail;
    public final PersistentMapBuilder map;

    public LinkedHashSetView(PersistentOrderedSet set) {
        this.source = set;
        this.head = set.first;
        this.tail = set.last;
        this.map = set.map.builder();
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean add(Object element) {
        PersistentMapBuilder set = this.map;
        // A duplicate element returns false and changes nothing.
        boolean result = set.containsKey(element);
        Object candidate = this.tail;
        Links newNode;
        if (!result) {
            // The first element becomes both head and tail.
            if (this.isEmpty()) {
                this.head = element;
                this.tail = element;
                newNode = new Links();
                set.put(element, newNode);
            } else {
                Object tailNode = set.get(candidate);
                tailNode.getClass();

                Links oldTail = (Links) tailNode;
                Object tail = this.tail;
                // The old tail keeps its previous link and gains the new element as its next.
                Links tailUpdate = new Links(oldTail.previous, element);
                set.put(tail, tailUpdate);

                // The new node's previous link is the old tail, and the new element becomes the
                // tail.
                newNode = new Links(this.tail);
                set.put(element, newNode);
                this.tail = element;
            }

            return true;
        }

        return false;
    }

    public final PersistentOrderedSet snapshot() {
        PersistentMap builtMap = this.map.build();
        PersistentOrderedSet set = this.source;
        // An identical map reference means nothing changed since the last snapshot, so the
        // existing set is returned as is.
        if (builtMap != set.map) {
            set = new PersistentOrderedSet(this.head, this.tail, builtMap);
        }

        // The source is updated so that the next snapshot compares against this one.
        this.source = set;
        return set;
    }

    @Override
    public final void clear() {
        this.map.clear();
        ProfileParser end = ProfileParser.END_MARKER;
        this.head = end;
        this.tail = end;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        PersistentMapBuilder builder;
        OrderedSetIterator iterator = new OrderedSetIterator(this.head, builder = this.map);
        iterator.owner = this;
        // The iterator records the builder's modCount at the moment it is created, so it can
        // compare against it later.
        iterator.expectedModCount = builder.modCount;
        VarHandle.storeStoreFence();
        return iterator;
    }

    @Override
    public final boolean remove(Object element) {
        PersistentMapBuilder map = this.map;
        Object removed = map.remove(element);
        if (removed == null) {
            return false;
        } else {
            Links links = (Links) removed;
            Object next = links.next;
            Object previous = links.previous;
            ProfileParser end = ProfileParser.END_MARKER;
            Links neighbour;
            // For A<->B<->C, removing B rewrites A with C as its next and C with A as its
            // previous. When the removed element has no predecessor, it was the head, and its next
            // becomes the head.
            if (previous != end) {
                Object found = map.get(previous);
                found.getClass();
                neighbour = (Links) found;
                map.put(previous, new Links(neighbour.previous, next));
            } else {
                this.head = next;
            }

            if (next != end) {
                Object found = map.get(next);
                found.getClass();
                neighbour = (Links) found;
                map.put(next, new Links(previous, neighbour.next));
            } else {
                // When the removed element was the tail, its previous becomes the tail. Removing
                // the only element therefore leaves head and tail both at END_MARKER.
                this.tail = previous;
            }

            return true;
        }
    }
}
