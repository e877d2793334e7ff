/*
 * Finds the app's component for a context: one per files directory (so one per app in a process),
 * made on first use. `component` is the ServiceComponent.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.HashMap;

public final class ComponentLocator {
    private static final HashMap<String, ComponentLocator> byFilesDir = new HashMap<>();

    public final Object component;

    private ComponentLocator(Object component) {
        this.component = component;
    }

    public static ComponentLocator componentOf(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File filesDir = app.getFilesDir();
        synchronized (byFilesDir) {
            String key = filesDir.getAbsolutePath();
            ComponentLocator locator = byFilesDir.get(key);
            if (locator == null) {
                locator = new ComponentLocator(new ServiceComponent(new File(filesDir, "datastore/settings.preferences.json")));
                byFilesDir.put(key, locator);
            }
            return locator;
        }
    }
}
