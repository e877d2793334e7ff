/*
 * Adapts one of two backing stores to java.util.List: kind 0 uses a RingArrayList and any other
 * kind an ArrayListStore, both held in delegate. Every method switches on kind, casts delegate,
 * and then either forwards the call or works directly on the store's elements array and size
 * field. That direct access treats slots 0 to size-1 as the live elements, with any later slots
 * unused. Iterators and sub-lists are ListItr and SubListView built over this wrapper with tag 0
 * or 1, and get, set, remove and subList validate indexes against this wrapper first.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class ListDelegate implements List, MutableListSource {
    /**
     * Value 0 selects the RingArrayList paths and any other value the ArrayListStore paths.
     * delegate must hold the matching type, or the casts fail.
     */
    public final byte kind;
    public Object delegate;
    public ListDelegate(byte kind) {
        this.kind = kind;
    }

    @Override
    public void add(int i, Object obj) {
        switch (this.kind) {
            case 0:
                RingArrayList ringArrayList = (RingArrayList) this.delegate;
                // Inserting at index size appends. An index outside 0 to size calls
                // throwIndexOutOfBounds, and the throw null after it guarantees the method ends
                // with an exception either way.
                if (i < 0 || i > ringArrayList.size) {
                    ringArrayList.throwIndexOutOfBounds(i);
                    throw null;
                }
                int newSize = ringArrayList.size + 1;
                // grow runs only when the array cannot hold size + 1 elements. elements is read
                // after this step, so the shift below writes into whatever array the store holds
                // afterwards.
                if (ringArrayList.elements.length < newSize) {
                    ringArrayList.grow(newSize, ringArrayList.elements);
                }
                Object[] elements = ringArrayList.elements;
                int size = ringArrayList.size;
                if (i == size) {
                    elements[i] = obj;
                } else {
                    // Elements from i to size-1 move one slot right before the new value lands at
                    // i. For example, add(1, x) on [a, b, c] copies b and c to indexes 2 and 3,
                    // giving [a, x, b, c].
                    ArraysKt.copyInto(elements, elements, i + 1, i, size);
                    elements[i] = obj;
                }
                // size is increased only after the value is in place.
                ringArrayList.size++;
                return;
            default:
                ((ArrayListStore) this.delegate).add(i, obj);
                return;
        }
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        switch (this.kind) {
            case 0:
                RingArrayList ringArrayList = (RingArrayList) this.delegate;
                if (i < 0 || i > ringArrayList.size) {
                    ringArrayList.throwIndexOutOfBounds(i);
                    throw null;
                } else if (collection.isEmpty()) {
                    return false;
                } else {
                    int oldSize = ringArrayList.size;
                    int newSize = collection.size() + oldSize;
                    if (ringArrayList.elements.length < newSize) {
                        ringArrayList.grow(newSize, ringArrayList.elements);
                    }
                    Object[] elements = ringArrayList.elements;
                    if (i != ringArrayList.size) {
                        // Moving the tail right by collection.size() opens a gap at i. With size
                        // 3, i = 1 and two new elements, indexes 1 and 2 move to 3 and 4, and the
                        // new elements fill 1 and 2.
                        int shiftedStart = collection.size() + i;
                        int size = ringArrayList.size;
                        ArraysKt.copyInto(elements, elements, shiftedStart, i, size);
                    }
                    int offset = 0;
                    for (Object obj : collection) {
                        int next = offset + 1;
                        // offset turns negative only after the int counter overflows, and that
                        // case is reported through throwIndexOverflow.
                        if (offset < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        elements[offset + i] = obj;
                        offset = next;
                    }
                    // size advances by collection.size() as read at this point, not by the number
                    // of elements actually written.
                    ringArrayList.size += collection.size();
                    return true;
                }
            default:
                return ((ArrayListStore) this.delegate).addAll(i, collection);
        }
    }

    @Override
    public void clear() {
        switch (this.kind) {
            case 0:
                ((RingArrayList) this.delegate).clear();
                return;
            default:
                ((ArrayListStore) this.delegate).clear();
                return;
        }
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RingArrayList) this.delegate).contains(obj);
            default:
                return ((ArrayListStore) this.delegate).contains(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        // An empty collection yields true. Both branches stop at the first element the store does
        // not contain.
        boolean result = true;
        switch (this.kind) {
            case 0:
                RingArrayList ringArrayList = (RingArrayList) this.delegate;
                Iterator it = collection.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (!ringArrayList.contains(it.next())) {
                            result = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                return result;
            default:
                ArrayListStore arrayListStore = (ArrayListStore) this.delegate;
                for (Object obj : collection) {
                    if (!arrayListStore.contains(obj)) {
                        result = false;
                        return result;
                    }
                }
                return result;
        }
    }

    @Override
    public Object get(int i) {
        switch (this.kind) {
            case 0:
                // The bounds check against this wrapper's size matters most in the other branch,
                // where elements is read directly and its length can exceed size.
                IndexChecks.checkIndex(i, this);
                return ((RingArrayList) this.delegate).get(i);
            default:
                ArrayListChecks.checkIndex(i, this);
                Object[] elements = ((ArrayListStore) this.delegate).elements;
                return elements[i];
        }
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RingArrayList) this.delegate).indexOf(obj);
            default:
                return ((ArrayListStore) this.delegate).indexOf(obj);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((RingArrayList) this.delegate).isEmpty();
            default:
                ArrayListStore arrayListStore = (ArrayListStore) this.delegate;
                if (arrayListStore.size == 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                // ListItr receives this wrapper, not the store, together with the branch tag.
                // iterator and listIterator() both start at index 0.
                return new ListItr((List) this, 0, (byte) 0);
            default:
                return new ListItr((List) this, 0, (byte) 1);
        }
    }

    @Override
    public int lastIndexOf(Object obj) {
        int result = -1;
        switch (this.kind) {
            case 0: {
                RingArrayList ringArrayList = (RingArrayList) this.delegate;
                Object[] elements = ringArrayList.elements;
                int index = ringArrayList.size - 1;
                // A null argument is matched by identity and anything else through obj.equals. The
                // scan runs from the last used slot downward, so the highest matching index wins,
                // and -1 means no match. The other branch gets the same result through
                // Intrinsics.areEqual.
                if (obj == null) {
                    while (-1 < index) {
                        if (elements[index] == null) {
                            return index;
                        }
                        index--;
                    }
                    return result;
                }
                while (-1 < index) {
                    if (obj.equals(elements[index])) {
                        return index;
                    }
                    index--;
                }
                return result;
            }
            default: {
                ArrayListStore arrayListStore = (ArrayListStore) this.delegate;
                int index = arrayListStore.size - 1;
                Object[] elements = arrayListStore.elements;
                while (true) {
                    if (index < 0) {
                        break;
                    } else if (Intrinsics.areEqual(obj, elements[index])) {
                        result = index;
                        break;
                    } else {
                        index--;
                    }
                }
                return result;
            }
        }
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new ListItr((List) this, 0, (byte) 0);
            default:
                return new ListItr((List) this, 0, (byte) 1);
        }
    }

    @Override
    public Object remove(int i) {
        switch (this.kind) {
            case 0:
                IndexChecks.checkIndex(i, this);
                // Both branches check the index against this wrapper before the store's removeAt
                // runs.
                return ((RingArrayList) this.delegate).removeAt(i);
            default:
                ArrayListChecks.checkIndex(i, this);
                return ((ArrayListStore) this.delegate).removeAt(i);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RingArrayList) this.delegate).remove(obj);
            default:
                return ((ArrayListStore) this.delegate).remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        boolean changed = true;
        switch (this.kind) {
            case 0:
                RingArrayList ringArrayList = (RingArrayList) this.delegate;
                // remove is called once for each element of the collection, and true is returned
                // only if size differs afterwards. The ArrayListStore branch additionally returns
                // false straight away for an empty collection.
                int sizeBefore = ringArrayList.size;
                for (Object element : (Iterable) collection) {
                    ringArrayList.remove(element);
                }
                if (sizeBefore == ringArrayList.size) {
                    changed = false;
                }
                return changed;
            default:
                ArrayListStore arrayListStore = (ArrayListStore) this.delegate;
                if (collection.isEmpty()) {
                    return false;
                }
                int storeSizeBefore = arrayListStore.size;
                for (Object element : collection) {
                    arrayListStore.remove(element);
                }
                if (storeSizeBefore == arrayListStore.size) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        boolean changed = false;
        switch (this.kind) {
            case 0:
                RingArrayList ringArrayList = (RingArrayList) this.delegate;
                int sizeBefore = ringArrayList.size;
                Object[] elements = ringArrayList.elements;
                // The walk goes from the last index down to 0. Removing at an index therefore only
                // shifts slots that were already visited, and no element is skipped.
                for (int index = sizeBefore - 1; -1 < index; index--) {
                    if (!collection.contains(elements[index])) {
                        ringArrayList.removeAt(index);
                    }
                }
                if (sizeBefore != ringArrayList.size) {
                    changed = true;
                }
                return changed;
            default:
                ArrayListStore arrayListStore = (ArrayListStore) this.delegate;
                boolean storeChanged = true;
                int storeSizeBefore = arrayListStore.size;
                for (int index = storeSizeBefore - 1; -1 < index; index--) {
                    if (!collection.contains(arrayListStore.elements[index])) {
                        arrayListStore.removeAt(index);
                    }
                }
                if (storeSizeBefore == arrayListStore.size) {
                    storeChanged = false;
                }
                return storeChanged;
        }
    }

    @Override
    public Object set(int i, Object obj) {
        switch (this.kind) {
            case 0:
                IndexChecks.checkIndex(i, this);
                return ((RingArrayList) this.delegate).set(i, obj);
            default:
                ArrayListChecks.checkIndex(i, this);
                Object[] elements = ((ArrayListStore) this.delegate).elements;
                // Returns the element that was replaced. This branch writes the array directly
                // once the index check has passed.
                Object previous = elements[i];
                elements[i] = obj;
                return previous;
        }
    }

    @Override
    public int size() {
        switch (this.kind) {
            case 0:
                return ((RingArrayList) this.delegate).size;
            default:
                return ((ArrayListStore) this.delegate).size;
        }
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        switch (this.kind) {
            case 0:
                IndexChecks.checkRange(this, fromIndex, toIndex);
                // checkRange validates fromIndex and toIndex against this wrapper before a
                // SubListView is created over it.
                return new SubListView(this, fromIndex, toIndex, (byte) 0);
            default:
                ArrayListChecks.checkRange(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, (byte) 1);
        }
    }

    @Override
    public Object[] toArray() {
        switch (this.kind) {
            case 0:
                // Both branches build the array from this wrapper in the same way.
                return CollectionUtils.toArray(this);
            default:
                return CollectionUtils.toArray(this);
        }
    }

    @Override
    public boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ((RingArrayList) this.delegate).add(obj);
                return true;
            default:
                ((ArrayListStore) this.delegate).add(obj);
                return true;
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        boolean changed = false;
        switch (this.kind) {
            case 0:
                RingArrayList ringArrayList = (RingArrayList) this.delegate;
                // Elements are appended one at a time, and true is returned only if size changed,
                // so an empty collection gives false. The other branch inserts the whole
                // collection at the current size instead.
                int sizeBefore = ringArrayList.size;
                for (Object element : (Iterable) collection) {
                    ringArrayList.add(element);
                }
                if (sizeBefore != ringArrayList.size) {
                    changed = true;
                }
                return changed;
            default:
                ArrayListStore arrayListStore = (ArrayListStore) this.delegate;
                return arrayListStore.addAll(arrayListStore.size, collection);
        }
    }

    @Override
    public Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                return CollectionUtils.toArray(this, array);
            default:
                return CollectionUtils.toArray(this, array);
        }
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                return new ListItr((List) this, i, (byte) 0);
            default:
                return new ListItr((List) this, i, (byte) 1);
        }
    }
}
