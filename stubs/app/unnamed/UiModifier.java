/*
 * Stand-in for Compose's Modifier under an invented name. Modifiers are recorded, not applied:
 * layout, size and padding do not reach the plain views.
 */
package unnamed;

public interface UiModifier {
    /** Modifier.then. */
    default UiModifier then(UiModifier other) {
        return new CombinedModifier(this, other);
    }
}
