/*
 * Relays callback events to listener, which must be set first. Cancel and complete pass straight
 * through, a start event is wrapped in Simple and sent, and progress only signals after
 * null-checking the event.
 */
package unnamed;

public final class ForwardingCallback extends BackCallback {
    public Listener listener;

    @Override
    public final void cancelled() {
        this.listener.cancel();
    }

    @Override
    public final void completed() {
        this.listener.complete();
    }

    @Override
    public final void started(CallbackEvent event) {
        Simple simple = new Simple(event);
        this.listener.send(simple);
    }

    @Override
    public final void progressed(CallbackEvent event) {
        Listener listener = this.listener;
        event.getClass();
        listener.progress();
    }
}
