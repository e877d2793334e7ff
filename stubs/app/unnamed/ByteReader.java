/*
 * Stand-in: a big-endian int read from a byte array (the bundled code's byte helpers) under an
 * invented name.
 */
package unnamed;

public final class ByteReader {
    private ByteReader() {
    }

    /** The four bytes at offset, most significant first. */
    public static int readInt(int offset, byte[] bytes) {
        return (bytes[offset] & 0xFF) << 24 | (bytes[offset + 1] & 0xFF) << 16 | (bytes[offset + 2] & 0xFF) << 8
                | bytes[offset + 3] & 0xFF;
    }

    /** (added by sections) Cache slot for the Outlined.FileDownload icon its caller builds once. */
    public static ModifierChain fileDownloadIcon;
}
