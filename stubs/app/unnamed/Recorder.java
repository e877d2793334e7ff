/*
 * Stand-in for AndroidX lifecycle's LifecycleRegistry as a service's lifecycle dispatcher posts
 * events to it (DispatchRunnable case 3): a Dispatcher that also takes the event as an Event.
 */
package unnamed;

public class Recorder extends Dispatcher {
    public Recorder(Object owner) {
        super(owner, false);
    }

    public void handleEvent(Event event) {
        handleEvent(event.ordinal());
    }
}
