/*
 * Cache key wrapping one Font. Equality and hash depend only on the font, so keys with equal fonts
 * match, and toString always reports loaderKey=null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontCacheKey {
    public final Font font;

    public FontCacheKey(Font font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontCacheKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.font, ((FontCacheKey) obj).font)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
