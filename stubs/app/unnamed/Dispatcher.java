/*
 * Stand-in for AndroidX lifecycle's LifecycleRegistry under the invented name Dispatcher: the
 * lifecycle state of one owner (an activity, or the process in AppGlobals) and the observers told
 * of its events. Observers are LifecycleListener (every event) or PressListener (ON_START and
 * ON_STOP). A new observer is brought up to the current state at once; on the way up observers
 * are told in the order they were added, on the way down in reverse order.
 * register, post and addObserver are one operation under the names the callers use.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class Dispatcher {
    // states, in order
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public static final int STARTED = 3;
    public static final int RESUMED = 4;
    // events
    public static final int ON_CREATE = 0;
    public static final int ON_START = 1;
    public static final int ON_RESUME = 2;
    public static final int ON_PAUSE = 3;
    public static final int ON_STOP = 4;
    public static final int ON_DESTROY = 5;

    public final Object owner;
    public final boolean enforceMainThread;
    public int state = INITIALIZED;
    /** Each observer with the state it has been told of; insertion order is kept. */
    private final LinkedHashMap<Object, int[]> observers = new LinkedHashMap<>();

    public Dispatcher(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public final void register(Object observer) {
        addObserver(observer);
    }

    public final void post(Object observer) {
        addObserver(observer);
    }

    public void addObserver(Object observer) {
        checkThread("addObserver");
        Key key = new Key(observer);
        if (observers.containsKey(key)) {
            return;
        }
        int[] seen = {state == DESTROYED ? DESTROYED : INITIALIZED};
        observers.put(key, seen);
        sync();
    }

    public void removeObserver(Object observer) {
        checkThread("removeObserver");
        observers.remove(new Key(observer));
    }

    /** Drops the observers the test accepts (the host drops an earlier test's app's). */
    public void removeObserversIf(java.util.function.Predicate<Object> test) {
        observers.keySet().removeIf(key -> test.test(((Key) key).observer));
    }

    public int getCurrentState() {
        return state;
    }

    public boolean isAtLeast(int wanted) {
        return state >= wanted;
    }

    /** Moves to the state the event leads to and tells the observers. */
    public void handleEvent(int event) {
        checkThread("handleLifecycleEvent");
        moveTo(stateAfter(event));
    }

    public void setCurrentState(int newState) {
        checkThread("setCurrentState");
        moveTo(newState);
    }

    private void moveTo(int newState) {
        if (state == newState) {
            return;
        }
        if (state == INITIALIZED && newState == DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to DESTROYED");
        }
        state = newState;
        sync();
        if (state == DESTROYED) {
            observers.clear();
        }
    }

    /** Raises or lowers every observer, one event at a time, until it matches state. */
    private void sync() {
        boolean changed = true;
        while (changed) {
            changed = false;
            ArrayList<Map.Entry<Object, int[]>> snapshot = new ArrayList<>(observers.entrySet());
            for (int i = snapshot.size() - 1; i >= 0; i--) {
                Map.Entry<Object, int[]> entry = snapshot.get(i);
                int[] seen = entry.getValue();
                while (seen[0] > state && observers.containsKey(entry.getKey())) {
                    int event = downEvent(seen[0]);
                    seen[0] = stateAfter(event);
                    deliver(((Key) entry.getKey()).observer, event);
                    changed = true;
                }
            }
            for (Map.Entry<Object, int[]> entry : snapshot) {
                int[] seen = entry.getValue();
                while (seen[0] < state && observers.containsKey(entry.getKey())) {
                    int event = upEvent(seen[0]);
                    seen[0] = stateAfter(event);
                    deliver(((Key) entry.getKey()).observer, event);
                    changed = true;
                }
            }
        }
    }

    private void deliver(Object observer, int event) {
        InputEvent lifecycleOwner = owner instanceof InputEvent ? (InputEvent) owner : null;
        if (observer instanceof LifecycleListener) {
            ((LifecycleListener) observer).onStateChanged(lifecycleOwner, event);
        }
        if (observer instanceof PressListener) {
            if (event == ON_START) {
                ((PressListener) observer).onUp(lifecycleOwner);
            } else if (event == ON_STOP) {
                ((PressListener) observer).onDown(lifecycleOwner);
            }
        }
    }

    private void checkThread(String method) {
        if (enforceMainThread && Looper.getMainLooper() != null && !Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public static int stateAfter(int event) {
        switch (event) {
            case ON_CREATE:
            case ON_STOP:
                return CREATED;
            case ON_START:
            case ON_PAUSE:
                return STARTED;
            case ON_RESUME:
                return RESUMED;
            default:
                return DESTROYED;
        }
    }

    private static int upEvent(int from) {
        return from == INITIALIZED || from == DESTROYED ? ON_CREATE : from == CREATED ? ON_START : ON_RESUME;
    }

    private static int downEvent(int from) {
        return from == RESUMED ? ON_PAUSE : from == STARTED ? ON_STOP : ON_DESTROY;
    }

    /** Identity key, so observers with their own equals are still told apart. */
    private static final class Key {
        final Object observer;

        Key(Object observer) {
            this.observer = observer;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && ((Key) other).observer == observer;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(observer);
        }
    }
}
