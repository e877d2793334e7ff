/*
 * Stand-in for AndroidX lifecycle's ProcessLifecycleOwner under the invented name AppGlobals: the
 * lifecycle of the whole process. It is CREATED from the start, STARTED while any activity of the
 * app is started and RESUMED while any is resumed. ContextBase reports its activity's starts and
 * stops here. As documented for the process lifecycle, ON_PAUSE and ON_STOP come 700 ms after the
 * last activity paused or stopped, so an activity recreated for a configuration change does not
 * take the process to the background. Being process-wide, it outlives one application object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class AppGlobals implements InputEvent {
    public static final AppGlobals instance = new AppGlobals();
    public static final long TIMEOUT_MS = 700L;

    public final Dispatcher dispatcher;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    private Handler handler;
    private final Runnable delayedPauseRunnable = new Runnable() {
        @Override
        public void run() {
            dispatchPauseIfNeeded();
            dispatchStopIfNeeded();
        }
    };

    private AppGlobals() {
        dispatcher = new Dispatcher(this, false);
        dispatcher.handleEvent(Dispatcher.ON_CREATE);
    }

    @Override
    public Dispatcher lifecycle() {
        return dispatcher;
    }

    private Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public void activityStarted() {
        startedCount++;
        if (startedCount == 1 && stopSent) {
            dispatcher.handleEvent(Dispatcher.ON_START);
            stopSent = false;
        }
    }

    public void activityResumed() {
        resumedCount++;
        if (resumedCount == 1) {
            if (pauseSent) {
                dispatcher.handleEvent(Dispatcher.ON_RESUME);
                pauseSent = false;
            } else {
                handler().removeCallbacks(delayedPauseRunnable);
            }
        }
    }

    public void activityPaused() {
        resumedCount--;
        if (resumedCount == 0) {
            handler().postDelayed(delayedPauseRunnable, TIMEOUT_MS);
        }
    }

    public void activityStopped() {
        startedCount--;
        dispatchStopIfNeeded();
    }

    private void dispatchPauseIfNeeded() {
        if (resumedCount == 0) {
            pauseSent = true;
            dispatcher.handleEvent(Dispatcher.ON_PAUSE);
        }
    }

    private void dispatchStopIfNeeded() {
        if (startedCount == 0 && pauseSent) {
            dispatcher.handleEvent(Dispatcher.ON_STOP);
            stopSent = true;
        }
    }
}
