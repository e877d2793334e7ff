/*
 * Stand-in: kotlin.io's File.readBytes under the invented name.
 */
package unnamed;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static byte[] readAllBytes(File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
