/*
 * Iterates an ArrayBackedMap and returns itself from next as the Map.Entry for the current index,
 * so getKey, getValue, setValue, equals and hashCode all read the container at that index. The
 * entry methods work only while entryAvailable is set by next; otherwise they go to
 * Errors.unsupported. After remove, size minus index is unchanged, so the number of calls to next
 * still left is preserved.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerEntryIterator implements Iterator, Map.Entry {
    public int size;
    public int index;
    public boolean entryAvailable;
    public ArrayBackedMap container;

    @Override
    public final boolean equals(Object other) {
        ArrayBackedMap container = this.container;
        if (this.entryAvailable) {
            // Another entry is equal only if it is a Map.Entry whose key and value both match by
            // the null-tolerant Intrinsics.areEqual.
            if (!(other instanceof Map.Entry) || !Intrinsics.areEqual(((Map.Entry) other).getKey(), container.keyAt(this.index)) || !Intrinsics.areEqual(((Map.Entry) other).getValue(), container.valueAt(this.index))) {
                return false;
            }

        } else {
            Errors.unsupported("This container does not support retaining Map.Entry objects");
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        if (this.entryAvailable) {
            return this.container.keyAt(this.index);
        }
        Errors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.entryAvailable) {
            return this.container.valueAt(this.index);
        }
        Errors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final int hashCode() {
        ArrayBackedMap container = this.container;
        int none = 0;
        if (this.entryAvailable) {
            Object key = container.keyAt(this.index);
            Object value = container.valueAt(this.index);
            // Follows the Map.Entry hash rule: the key hash XOR the value hash, where a null key
            // or value counts as 0.
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : none);
        }
        Errors.unsupported("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            // The index is advanced before the entry is exposed, so after next the entry methods
            // refer to the new index.
            this.index++;
            this.entryAvailable = true;
            return this;
        }
        Errors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.entryAvailable) {
            this.container.removeAt(this.index);
            // Both index and size step back by one, which keeps the count of calls to next still
            // left the same after the container shrinks.
            this.index--;
            this.size--;
            this.entryAvailable = false;
            return;
        }
        // Calling remove without a preceding next, or twice in a row, throws here as Iterator
        // allows.
        throw new IllegalStateException();
    }

    @Override
    public final Object setValue(Object newValue) {
        if (this.entryAvailable) {
            return this.container.setValueAt(this.index, newValue);
        }
        Errors.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        // Produces "key=value". Through getKey, it goes to Errors.unsupported when no entry is
        // available.
        return this.getKey() + "=" + this.getValue();
    }
}
