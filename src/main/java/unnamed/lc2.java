/*
 * The app's own link to the unit (BleConnection) as the firmware update sees it. Before an update
 * connects to the unit's upgrade service, the app lets go of the unit: g holds the app's own
 * reconnects off for a while and b drops the app's link. After a completed update, resume ends the
 * hold-off and connects the app to the unit again (over GATT, as the update did).
 */
package unnamed;

import android.os.SystemClock;

public final class lc2 {
    /** Until this elapsedRealtime the app should not reconnect on its own; 0 when not held off. */
    public static volatile long holdOffUntil;

    public final BleConnection connection;

    public lc2(BleConnection connection) {
        this.connection = connection;
    }

    /** Holds the app's own reconnects off for millis from now. */
    public void g(long millis) {
        holdOffUntil = SystemClock.elapsedRealtime() + millis;
    }

    /** Drops the app's link to the unit. */
    public void b() {
        connection.disconnect();
    }

    public static boolean heldOff() {
        return SystemClock.elapsedRealtime() < holdOffUntil;
    }

    /** Ends the hold-off and connects the app to the unit at address again. */
    public void resume(String address) {
        holdOffUntil = 0L;
        if (address != null) {
            connection.connect(address, false);
        }
    }
}
