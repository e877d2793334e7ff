/*
 * Stand-in for AndroidX lifecycle's Lifecycle.Event; the ordinals are Dispatcher's event numbers
 * (ON_CREATE 0 ... ON_DESTROY 5).
 */
package unnamed;

public enum Event {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY
}
