/*
 * The Riding screen's display flags: keepScreenOn keeps the display awake while the screen shows
 * (TaskInvoker kind 25 applies it to the view and its Disposer clears it).
 */
package unnamed;

public final class Flags {
    public final boolean keepScreenOn;

    public Flags(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
    }
}
