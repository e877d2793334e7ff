/*
 * Stand-in for AndroidX activity's SystemBarStyle: the scrim colours of one system bar for light
 * and dark mode, a fixed night mode (0 = follow the detector, 1 = light, 2 = dark) and the detector
 * that tells whether the resources are in dark mode.
 */
package unnamed;

import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Function1 detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Function1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public boolean isDark(Resources resources) {
        if (nightMode == 1) {
            return false;
        }
        if (nightMode == 2) {
            return true;
        }
        return (Boolean) detectDarkMode.invoke(resources);
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
