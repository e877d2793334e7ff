/*
 * Stand-in for Compose's PointerInputChange (called members only): id, packed float positions,
 * pressed now and before, event type, consumed.
 */
package unnamed;

public final class PointerChange {
    public long id, position, previousPosition;
    public int type;
    public boolean pressed, previousPressed, consumed;

    public boolean isConsumed() {
        return consumed;
    }
}
