/*
 * The app's settings component: owns the preferences store the settings live in (a file
 * "datastore/settings.preferences.json" under the app's files directory) and writes the settings
 * record through it. ComponentLocator gives every caller in the process the same component for
 * the same files directory, so there is one store and every collector sees every write.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ServiceComponent {
    public final PreferenceSource store;

    public ServiceComponent(File file) {
        this.store = new PreferenceSource(file);
    }

    public static ServiceComponent of(Context context) {
        return (ServiceComponent) ComponentLocator.componentOf(context).component;
    }

    /** The settings' preferences store; as a flow, it emits the stored preferences. */
    public PreferenceSource settings() {
        return store;
    }

    /**
     * Writes the settings record: change gets the stored record (AppSettings) and returns
     * the one to store, which FirmwareTask mode 2 writes in the store's edit. Blocking; any
     * thread. Returns the record as stored; every collector of the store (and so the app's
     * settings state) then sees it.
     */
    public AppSettings updateSettings(Converter change) {
        return DeviceInfoProvider.from((PreferenceEditor) store.edit(new FirmwareTask(null, change, null, null, (byte) 2), null));
    }
}
