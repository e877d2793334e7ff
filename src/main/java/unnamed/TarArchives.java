/*
 * Finds and returns the data of the first regular file in an uncompressed tar image, and
 * recognises gzipped tarball names by their suffix. The reader walks 512-byte headers and stops at
 * an all-zero block, at a malformed or out-of-range size field, or when the bytes run out.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

public abstract class TarArchives {
    public static final List FIRMWARE_FILES = CollectionsKt.listOf(new String[]{"firmware-picked", "firmware-download.bin", "firmware-download.bin.part", "firmware-ver.bin"});

    public static byte[] readTarEntry(byte[] bArr) {
        int i = 0;
        // Each pass handles one 512-byte header, and a partial trailing header is ignored.
        while (i + 512 <= bArr.length) {
            byte[] bArrV = ArraysKt.copyOfRange(bArr, i, i + 512);
            boolean z = true;
            for (byte b : bArrV) {
                if (b != 0) {
                    z = false;
                }
            }
            if (z) {
                return null;
            }
            // The size field is octal text padded with spaces or NULs
            String sizeField = new String(bArrV, 124, 12, Charsets.UTF_8);
            int start = 0;
            int end = sizeField.length() - 1;
            boolean startFound = false;
            // The loop first advances start past leading blanks, then walks end back past trailing
            // blanks.
            while (start <= end) {
                char ch = sizeField.charAt(startFound ? end : start);
                boolean blank = ch == ' ' || ch == '\0';
                if (!startFound) {
                    if (!blank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!blank) {
                        break;
                    }
                    end--;
                }
            }
            Long lP = StringsKt.toLongOrNull(sizeField.substring(start, end + 1), 8);
            if (lP == null) {
                return null;
            }
            long jLongValue = lP.longValue();
            char c2 = (char) bArrV[156];
            // The sum is computed in long, so a huge size cannot wrap, and the int cast below only
            // runs once the data is known to fit in the array.
            if (jLongValue < 0 || i + 512 + jLongValue > bArr.length) {
                return null;
            }
            // A type flag of NUL or '0' marks a regular file, and an empty regular file yields
            // null instead of being skipped.
            if (c2 == 0 || c2 == '0') {
                if (jLongValue > 0) {
                    return ArraysKt.copyOfRange(bArr, i + 512, (int) (i + 512 + jLongValue));
                }
                return null;
            }
            // Skipped entry data is padded to whole blocks, so a size of 700 rounds to 2 blocks
            // and the next header lies 512 + 1024 bytes further on.
            long j = (jLongValue + 511) / 512;
            i = i + 512 + ((int) (512 * j));
        }
        return null;
    }

    /**
     * The match ignores case, so "FW.TGZ" counts as a tarball.
     */
    public static boolean isTarball(String str) {
        String strL = str.toLowerCase(Locale.ROOT);
        if (!strL.endsWith(".tar.gz")) {
            String strL2 = str.toLowerCase(Locale.ROOT);
            if (!strL2.endsWith(".tgz")) {
                return false;
            }
        }
        return true;
    }
}
