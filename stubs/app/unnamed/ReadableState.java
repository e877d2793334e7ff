/*
 * Stand-in: another name for Compose's read-only State (see StateValue).
 */
package unnamed;

public interface ReadableState extends StateValue {
}
