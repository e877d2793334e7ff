/*
 * The settings record's side of the preferences store for FirmwareTask mode 2: from reads the
 * record out of the store's preferences, and save runs mode 2 as the store's edit block, so the
 * record the change returns is written under the keys in PreferenceKeys. saveUnit is the change
 * that keeps the unit picked last (address and name).
 */
package unnamed;

import android.content.Context;

public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static TextFieldValueCopier from(PreferenceEditor prefs) {
        return TextFieldValueCopier.fromPreferences(prefs);
    }

    /** Writes change(stored record) to the store; blocking, any thread. */
    public static void save(Context context, Converter change) {
        ServiceComponent.of(context).settings().edit(new FirmwareTask(null, change, null, null, (byte) 2), null);
    }

    public static void saveUnit(Context context, String address, String name) {
        // Mask 0x3FC keeps every field but the first two (unitAddress, unitName).
        save(context, stored -> TextFieldValueCopier.copy((TextFieldValueCopier) stored, address, name, false, null, null, null,
                false, false, null, 0, 0x3FC));
    }
}
