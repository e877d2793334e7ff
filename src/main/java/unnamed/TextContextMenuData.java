/*
 * Wraps a list of context-menu components, and EMPTY wraps the shared empty list. toString joins
 * the components with a newline and a tab between them.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(EmptyCollections.LIST);
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        return HashUtils.concat("TextContextMenuData(components=", CollectionJoiner.join(this.components, "\n\t", null, 56), ")");
    }
}
