/*
 * Stand-in for Compose's MutableState: a state that can be written.
 */
package unnamed;

public interface MutableStateHolder extends ReadableState {
    void setValue(Object value);
}
