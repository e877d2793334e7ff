/*
 * Stand-in for a lifecycle-bound job waiting to be attached to a lifecycle (DispatchRunnable's
 * default kind): unless cancelled, it records the Dispatcher it is added to as an observer. The
 * stand-in does nothing on lifecycle events.
 */
package unnamed;

public class PendingJob implements LifecycleListener {
    public boolean cancelled;
    public Dispatcher dispatcher;
    /** (tasks) TaskInvoker's default kind: the content to set and the session it goes to. */
    public Object content;
    public Session session;

    @Override
    public void onStateChanged(InputEvent owner, int event) {
    }
}
