/*
 * Stand-in for Kotlin's EnumEntries (an enum's `entries`): an unmodifiable list of the constants in
 * declaration order.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EntryList extends AbstractList<Object> implements RandomAccess {
    private final Object[] constants;

    public EntryList(Object[] constants) {
        this.constants = constants.clone();
    }

    @Override
    public Object get(int index) {
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }
}
