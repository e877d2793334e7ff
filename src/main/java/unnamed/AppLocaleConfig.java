/*
 * An imported settings file to apply (ImportCoroutine kind 1): apply() lays the file over the
 * stored settings record with SettingsFile.applyTo and stores the result. A nonzero low-battery
 * threshold is allowed only while the app may post notifications.
 */
package unnamed;

import android.content.Context;

import com.raldevex.talkctrl.data.settings.SettingsFile;

public final class AppLocaleConfig {
    public final Context context;
    public final SettingsFile file;

    public AppLocaleConfig(Context context, SettingsFile file) {
        this.context = context;
        this.file = file;
    }

    public void apply() {
        boolean notify = Permissions.isGranted(context, "android.permission.POST_NOTIFICATIONS");
        ServiceComponent.of(context).updateSettings(record -> file.applyTo((AppSettings) record, notify));
    }
}
