/*
 * The disposer an effect returns, by kind. Kind 1 (TaskInvoker kind 25, keep screen on): when the
 * effect leaves the composition, the view no longer keeps the screen on.
 */
package unnamed;

import android.view.View;

public final class Disposer implements RememberCallbacks {
    public final byte kind;
    public View view;

    public Disposer(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
        if (view != null) {
            view.setKeepScreenOn(false);
        }
    }
}
