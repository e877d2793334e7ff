/*
 * Copies the touch position, progress, swipe edge and frame time out of a BackEventRaw into final
 * fields. Later changes to the raw event do not reach the snapshot.
 */
package unnamed;

public final class BackEventSnapshot {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public BackEventSnapshot(BackEventRaw backEvent) {
        // Throws NullPointerException for a null event before any field is read.
        backEvent.getClass();
        float f = backEvent.touchX;
        float f2 = backEvent.touchY;
        float f3 = backEvent.progress;
        int i = backEvent.swipeEdge;
        long j = backEvent.frameTimeMillis;
        this.touchX = f;
        this.touchY = f2;
        this.progress = f3;
        this.swipeEdge = i;
        this.frameTimeMillis = j;
    }

    @Override
    public final String toString() {
        return "BackEventCompat(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ')';
    }
}
