/*
 * Stand-in: Kotlin's `a to b` pair under the name the bundled tables build (ProductCatalog).
 */
package unnamed;

public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
