/*
 * A mutable holder for a media item's uri, MIME type, width, height, duration and rotation flag.
 */
package unnamed;

import android.net.Uri;

public final class MediaSource {
    public Uri uri;
    public String mimeType;
    public int width;
    public int height;
    public int duration;
    public boolean rotated;
}
