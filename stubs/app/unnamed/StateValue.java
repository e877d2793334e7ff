/*
 * Stand-in for Compose's read-only State: a value that composition reads.
 */
package unnamed;

public interface StateValue {
    Object getValue();
}
