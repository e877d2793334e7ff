/*
 * Stand-in for Compose's PointerEvent (not the status ResultSink): its changes and type.
 */
package unnamed;

public final class PointerEvents {
    public final ChangeList changes = new ChangeList();
    public int type;

    /** The pointer id is no longer pressed in this event. */
    public boolean isPointerUp(long id) {
        for (PointerChange c : changes) if (c.id == id) return !c.pressed;
        return true;
    }
}
