/*
 * A firmware image ready to send to the unit.
 */
package unnamed;

import java.io.File;

public final class FirmwareFile {
    public final File file;

    public FirmwareFile(File file) {
        this.file = file;
    }
}
