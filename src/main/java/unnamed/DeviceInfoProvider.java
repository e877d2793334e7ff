/*
 * The settings record's side of the preferences store for FirmwareTask mode 2: from reads the
 * record out of the store's preferences, and mode 2 hands it to its change. Mode 2 runs as the
 * store's edit block from ServiceComponent.updateSettings, the one settings writer.
 */
package unnamed;

public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static AppSettings from(PreferenceEditor prefs) {
        return AppSettings.fromPreferences(prefs);
    }
}
