/*
 * Disposes owner when the remembered object is forgotten or abandoned; being remembered does
 * nothing.
 */
package unnamed;

public final class DelegatingListener implements RememberCallbacks {
    public DisposableOwner owner;

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        this.owner.dispose();
    }

    @Override
    public final void onAbandoned() {
        this.owner.dispose();
    }
}
