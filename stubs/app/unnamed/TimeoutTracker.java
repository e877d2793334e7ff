/*
 * Stand-in for AndroidX activity's report-fully-drawn executor under the invented name
 * TimeoutTracker: it watches for the first drawn frame only until deadline (uptime, 10 s after
 * the activity was built) and lets go of the activity once the activity is destroyed.
 */
package unnamed;

import android.os.SystemClock;

public final class TimeoutTracker {
    public ContextBase activity;
    public long deadline;

    public boolean isWatching() {
        return activity != null && SystemClock.uptimeMillis() <= deadline;
    }

    public void activityDestroyed() {
        activity = null;
    }
}
