/*
 * Stand-in for AndroidX lifecycle's LifecycleOwner under the invented name InputEvent: anything
 * that has a lifecycle registry (an activity, the process).
 */
package unnamed;

public interface InputEvent {
    Dispatcher lifecycle();
}
