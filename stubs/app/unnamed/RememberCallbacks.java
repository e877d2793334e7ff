/*
 * Stand-in for Compose's RememberCallbacks: told when a remembered object enters or leaves the
 * composition.
 */
package unnamed;

public interface RememberCallbacks {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
