/*
 * Stand-in for Compose's recomposer: a state write schedules one recomposition of every attached
 * host view on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class Recomposer {
    public static final CopyOnWriteArrayList<ComposeHostView> hosts = new CopyOnWriteArrayList<>();
    private static boolean scheduled;
    private static Handler handler;

    public static synchronized void invalidate() {
        if (scheduled || hosts.isEmpty()) {
            return;
        }
        scheduled = true;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(() -> {
            synchronized (Recomposer.class) {
                scheduled = false;
            }
            for (ComposeHostView host : hosts) {
                host.recompose();
            }
        });
    }
}
