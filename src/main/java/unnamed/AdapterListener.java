/*
 * Receives the Bluetooth adapter's broadcasts (on/off, bond and name changes) for an AdapterState
 * and has it re-read the adapter, so its enabled and devices values follow the system.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AdapterListener extends BroadcastReceiver {
    public final AdapterState state;

    public AdapterListener(AdapterState state) {
        this.state = state;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        state.refresh();
    }
}
