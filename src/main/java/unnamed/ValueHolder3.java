/*
 * Adds a getter for one current value to ValueSource.
 */
package unnamed;

public interface ValueHolder3 extends ValueSource {
    Object getValue();
}
