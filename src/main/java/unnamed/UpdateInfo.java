/*
 * A firmware update found by the update check: its version (string and parsed), whether it can be
 * installed from the app (isOta), the download URL template, the release notes and, once
 * downloaded, the firmware file.
 */
package unnamed;

import java.io.File;

public final class UpdateInfo {
    public String version;
    public Firmware firmware;
    public boolean isOta;
    public String urlTemplate;
    public String changelog;
    public File filePath;
}
