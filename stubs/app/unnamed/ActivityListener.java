/*
 * Stand-in for the lifecycle observers AndroidX's ComponentActivity registers on itself (a merged
 * class): kind 0 cancels the window's pending input events on ON_STOP; kind 1 on ON_DESTROY lets
 * go of the context and stops the fully-drawn tracker.
 */
package unnamed;

import android.view.View;

public final class ActivityListener implements LifecycleListener {
    public final byte kind;
    public ContextBase activity;

    public ActivityListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onStateChanged(InputEvent owner, int event) {
        if (kind == 0) {
            if (event == Dispatcher.ON_STOP) {
                View decor = activity.getWindow() != null ? activity.getWindow().peekDecorView() : null;
                if (decor != null) {
                    decor.cancelPendingInputEvents();
                }
            }
        } else if (event == Dispatcher.ON_DESTROY) {
            activity.retained.clearAvailableContext();
            activity.timeoutTracker.activityDestroyed();
        }
    }
}
