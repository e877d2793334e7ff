/*
 * Stand-in: the same index-based iterator as IndexedIterator, under the name SettingsFile uses for
 * walking an enum's entries.
 */
package unnamed;

import java.util.List;

public final class EnumEntryIterator extends IndexedIterator {
    public EnumEntryIterator(List<?> entries) {
        super(entries);
    }
}
