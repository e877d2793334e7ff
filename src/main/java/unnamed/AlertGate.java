/*
 * The low-battery alert gate on the app container (ViewModelHost.batteryGate): armed, a drop to
 * the threshold notifies once and disarms it; the collector (BatteryWatchCollector mode 0) re-arms
 * it on a disconnect, another unit, charging, or battery at threshold + 5 or above. Guarded by
 * itself.
 */
package unnamed;

public final class AlertGate {
    public boolean armed = true;
}
