/*
 * Stand-in for a Compose semantics role value.
 */
package unnamed;

public final class AccessibilityAction {
}
