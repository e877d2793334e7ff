/*
 * Supplies a ProvidedItem for an int index.
 */
package unnamed;

public interface IndexedProvider {
    ProvidedItem get(int i);
}
