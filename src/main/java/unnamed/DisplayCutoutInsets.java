/*
 * Adds display cutout handling on top of the platform insets implementation. It can strip the
 * cutout from the wrapped WindowInsets or expose the cutout in a wrapper. Equality is defined over
 * the platform insets and the extra insets.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public abstract class DisplayCutoutInsets extends PlatformInsetsImpl {
    public DisplayCutoutInsets(WindowInsetsWrapper w, WindowInsets windowInsets) {
        super(w, windowInsets);
    }

    @Override
    public WindowInsetsWrapper consumeDisplayCutoutInsets() {
        // consumeDisplayCutout returns a new WindowInsets without the cutout and leaves the
        // current one as it is.
        WindowInsets windowInsets = platformInsets.consumeDisplayCutout();
        return WindowInsetsWrapper.wrap(null, windowInsets);
    }

    @Override
    public DisplayCutoutCompat getDisplayCutoutCompat() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // A missing cutout yields null rather than an empty wrapper.
        if (displayCutout == null) return null;

        // The fence below orders the store of cutout before the wrapper reference is handed out,
        // so a reader of the reference sees the field set.
        DisplayCutoutCompat cutoutCompat = new DisplayCutoutCompat();
        cutoutCompat.cutout = displayCutout;
        // barrier
        VarHandle.storeStoreFence();

        return cutoutCompat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof DisplayCutoutInsets)) return false;

        DisplayCutoutInsets that = (DisplayCutoutInsets) other;
        return Objects.equals(this.platformInsets, that.platformInsets) && Objects.equals((Object) null, (Object) null) && BaseInsetsImpl.insetsEqual(this.extraInsets, that.extraInsets);
    }

    @Override
    public int hashCode() {
        // Uses only platformInsets, which equals also compares, so equal objects share a hash.
        return this.platformInsets.hashCode();
    }
}
