/*
 * Stand-in for AndroidX activity's observer that, when the activity is created, attaches the
 * activity's back dispatcher (payload) to the activity (its system back). DispatchRunnable case 1
 * adds it to the activity's lifecycle (Dispatcher).
 */
package unnamed;

import com.raldevex.talkctrl.MainActivity;

public final class MainUiTask implements LifecycleListener {
    public Payload payload;
    public MainActivity activity;

    @Override
    public void onStateChanged(InputEvent owner, int event) {
        if (event == Dispatcher.ON_CREATE) {
            payload.setInvoker(activity);
        }
    }
}
