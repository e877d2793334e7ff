/*
 * Stand-in for AndroidX lifecycle's LifecycleEventObserver: told of every lifecycle event
 * (Dispatcher.ON_CREATE ... ON_DESTROY) of the owner it is registered with.
 */
package unnamed;

public interface LifecycleListener {
    void onStateChanged(InputEvent owner, int event);
}
