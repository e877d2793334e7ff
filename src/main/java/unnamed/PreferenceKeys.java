/*
 * Declares preference keys as static constants built by PreferenceKeyFactory, plus a map that
 * gives each Profile its own string key. Static initializers run in textual order, so profileKeys
 * is filled after the first four keys and before the rest.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Locale;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public abstract class PreferenceKeys {
    public static final PreferenceKey unitAddressKey = PreferenceKeyFactory.stringKey("unit_address");
    public static final PreferenceKey unitNameKey = PreferenceKeyFactory.stringKey("unit_name");
    public static final PreferenceKey useRfcommKey = PreferenceKeyFactory.booleanKey("use_rfcomm");
    public static final PreferenceKey modelFolderKey = PreferenceKeyFactory.stringKey("model_folder");

    public static final LinkedHashMap profileKeys;
    static {
        // Each profile maps to "profile_" plus its lowercased name. Locale.ROOT keeps that name
        // the same under any device locale. The map is presized from the list size, using 10 when
        // the size is unknown, with a floor of 16, and it keeps Profile.all order.
        EntryList entries = Profile.all;
        int capacity;
        LinkedHashMap map = new LinkedHashMap<>(
                (capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10))) < 16 ? 16 : capacity);

        IndexedIterator iterator = new IndexedIterator(entries);

        while (iterator.hasNext()) {
            Object profile = iterator.next();
            map.put(
                    profile,
                    PreferenceKeyFactory.stringKey("profile_" + ((Profile) profile).name().toLowerCase(Locale.ROOT))
            );
        }

        profileKeys = map;
    }

    public static final PreferenceKey lockTimeoutKey = PreferenceKeyFactory.stringKey("lock_timeout");
    public static final PreferenceKey hideScreenshotsKey = PreferenceKeyFactory.booleanKey("hide_screenshots");
    public static final PreferenceKey hideRecentsKey = PreferenceKeyFactory.booleanKey("hide_recents");
    public static final PreferenceKey fmNamesKey = PreferenceKeyFactory.stringKey("fm_names");
    public static final PreferenceKey lowBatteryKey;
    static {
        // Built by hand rather than through the factory. The store-store fence orders the write of
        // name before the key is published in the static field.
        PreferenceKey key = new PreferenceKey();
        key.name = "low_battery";
        VarHandle.storeStoreFence();
        lowBatteryKey = key;
    }

}
