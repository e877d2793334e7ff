/*
 * The app's own link to the unit (BleConnection) as the firmware update sees it. Before an update
 * connects to the unit's upgrade service, the app lets go of the unit: release drops the app's
 * link (holdOffReconnects, a hold-off of the app's own reconnects, has nothing to hold: the app
 * makes none). After a completed update, resume connects the app to the unit again (over GATT,
 * as the update did).
 */
package unnamed;

public final class AppUnitLink {
    public final BleConnection connection;

    public AppUnitLink(BleConnection connection) {
        this.connection = connection;
    }

    /** Holds the app's own reconnects off for millis: the app makes none, so nothing to do. */
    public void holdOffReconnects(long millis) {
    }

    /** Drops the app's link to the unit. */
    public void release() {
        connection.disconnect();
    }

    /** Connects the app to the unit at address again. */
    public void resume(String address) {
        if (address != null) {
            connection.connect(address, false);
        }
    }
}
