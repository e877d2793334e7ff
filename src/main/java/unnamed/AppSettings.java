/*
 * The app's settings record: the saved unit, the connection choice, the
 * firmware model folder, the audio profiles by slot, the app-lock timeout, the privacy switches,
 * the FM station names and the low-battery threshold. Immutable; `copy` makes a changed one (a
 * set mask bit keeps the source's value, as Kotlin's data-class copy). The app reads it from the
 * preferences store under the keys in PreferenceKeys (`fromPreferences`); FirmwareTask mode 2
 * writes it back the same way; SettingsFile exports and imports it as JSON.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.text.StringsKt;

public final class AppSettings {
    /** The lock timeout of a fresh install. */
    public static final LockTimeout DEFAULT_LOCK_TIMEOUT = LockTimeout.MINUTE_1;

    /** Address of the unit last connected, or null. */
    public final String unitAddress;
    /** Name of the unit last connected, or null. */
    public final String unitName;
    /** Connect over RFCOMM instead of BLE GATT. */
    public final boolean useRfcomm;
    /** Firmware model folder of the unit, or null. */
    public final String modelFolder;
    /** ProfileSlot -> profile string; slots without a saved profile are absent. */
    public final Map profiles;
    public final LockTimeout lockTimeout;
    /** Keep the app out of screenshots and screen recording (FLAG_SECURE). */
    public final boolean hideScreenshots;
    /** Hide the app's content in the recent-apps list. */
    public final boolean hideRecents;
    /** FM frequency (Integer, 7000..11000, in 10 kHz) -> station name. */
    public final Map fmNames;
    /** Battery percent at or below which a notification is shown; 0 is off. */
    public final int lowBattery;

    /** The defaults: nothing saved. */
    public AppSettings() {
        this(null, null, false, null, Collections.emptyMap(), DEFAULT_LOCK_TIMEOUT, false, false, Collections.emptyMap(), 0);
    }

    public AppSettings(String unitAddress, String unitName, boolean useRfcomm, String modelFolder, Map profiles, LockTimeout lockTimeout,
                       boolean hideScreenshots, boolean hideRecents, Map fmNames, int lowBattery) {
        this.unitAddress = unitAddress;
        this.unitName = unitName;
        this.useRfcomm = useRfcomm;
        this.modelFolder = modelFolder;
        this.profiles = Collections.unmodifiableMap(new LinkedHashMap(profiles));
        this.lockTimeout = lockTimeout;
        this.hideScreenshots = hideScreenshots;
        this.hideRecents = hideRecents;
        this.fmNames = Collections.unmodifiableMap(new LinkedHashMap(fmNames));
        this.lowBattery = lowBattery;
    }

    /**
     * A copy of source with the given values; mask bit n (1 << n) set keeps source's value for
     * argument n instead (0 unitAddress, 1 unitName, 2 useRfcomm, 3 modelFolder, 4 profiles,
     * 5 lockTimeout, 6 hideScreenshots, 7 hideRecents, 8 fmNames, 9 lowBattery).
     */
    public static AppSettings copy(AppSettings source, String unitAddress, String unitName, boolean useRfcomm, String modelFolder, Map profiles,
                                   LockTimeout lockTimeout, boolean hideScreenshots, boolean hideRecents, Map fmNames, int lowBattery, int mask) {
        return new AppSettings(
                (mask & 1) != 0 ? source.unitAddress : unitAddress,
                (mask & 2) != 0 ? source.unitName : unitName,
                (mask & 4) != 0 ? source.useRfcomm : useRfcomm,
                (mask & 8) != 0 ? source.modelFolder : modelFolder,
                (mask & 16) != 0 ? source.profiles : profiles,
                (mask & 32) != 0 ? source.lockTimeout : lockTimeout,
                (mask & 64) != 0 ? source.hideScreenshots : hideScreenshots,
                (mask & 128) != 0 ? source.hideRecents : hideRecents,
                (mask & 256) != 0 ? source.fmNames : fmNames,
                (mask & 512) != 0 ? source.lowBattery : lowBattery);
    }

    /**
     * The record the preferences hold: a missing key, or a value of the wrong type, gives the
     * default of that field, so no stored content can make this throw.
     */
    public static AppSettings fromPreferences(PreferenceEditor prefs) {
        AppSettings defaults = new AppSettings();
        LinkedHashMap<Object, String> profiles = new LinkedHashMap<>();
        for (Object item : PreferenceKeys.profileKeys.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String profile = stringOf(prefs.get((PreferenceKey) entry.getValue()));
            if (profile != null) {
                profiles.put(entry.getKey(), profile);
            }
        }
        LockTimeout lock = LockTimeout.byName(stringOf(prefs.get(PreferenceKeys.lockTimeoutKey)));
        Object battery = prefs.get(PreferenceKeys.lowBatteryKey);
        return new AppSettings(
                stringOf(prefs.get(PreferenceKeys.unitAddressKey)),
                stringOf(prefs.get(PreferenceKeys.unitNameKey)),
                booleanOf(prefs.get(PreferenceKeys.useRfcommKey)),
                stringOf(prefs.get(PreferenceKeys.modelFolderKey)),
                profiles,
                lock != null ? lock : defaults.lockTimeout,
                booleanOf(prefs.get(PreferenceKeys.hideScreenshotsKey)),
                booleanOf(prefs.get(PreferenceKeys.hideRecentsKey)),
                parseFmNames(stringOf(prefs.get(PreferenceKeys.fmNamesKey))),
                battery instanceof Integer ? (Integer) battery : defaults.lowBattery);
    }

    /** Lines "frequency=name"; a line without '=' or without a number before it is skipped. */
    public static Map parseFmNames(String stored) {
        LinkedHashMap<Integer, String> names = new LinkedHashMap<>();
        if (stored == null) {
            return names;
        }
        for (String line : stored.split("\n")) {
            int equals = line.indexOf('=');
            if (equals <= 0) {
                continue;
            }
            Integer frequency = StringsKt.toIntOrNull(line.substring(0, equals));
            if (frequency != null) {
                names.put(frequency, line.substring(equals + 1));
            }
        }
        return names;
    }

    private static String stringOf(Object value) {
        return value instanceof String ? (String) value : null;
    }

    private static boolean booleanOf(Object value) {
        return value instanceof Boolean && (Boolean) value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettings)) {
            return false;
        }
        AppSettings that = (AppSettings) other;
        return Objects.equals(unitAddress, that.unitAddress) && Objects.equals(unitName, that.unitName) && useRfcomm == that.useRfcomm
                && Objects.equals(modelFolder, that.modelFolder) && profiles.equals(that.profiles) && lockTimeout == that.lockTimeout
                && hideScreenshots == that.hideScreenshots && hideRecents == that.hideRecents && fmNames.equals(that.fmNames)
                && lowBattery == that.lowBattery;
    }

    @Override
    public int hashCode() {
        return Objects.hash(unitAddress, unitName, useRfcomm, modelFolder, profiles, lockTimeout, hideScreenshots, hideRecents, fmNames, lowBattery);
    }

    @Override
    public String toString() {
        return "Settings(unitAddress=" + unitAddress + ", unitName=" + unitName + ", useRfcomm=" + useRfcomm + ", modelFolder=" + modelFolder
                + ", profiles=" + profiles + ", lockTimeout=" + lockTimeout + ", hideScreenshots=" + hideScreenshots + ", hideRecents=" + hideRecents
                + ", fmNames=" + fmNames + ", lowBattery=" + lowBattery + ")";
    }
}
