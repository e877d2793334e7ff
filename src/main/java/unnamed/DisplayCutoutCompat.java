/*
 * Wraps an Android DisplayCutout so that equality, hashing and printing follow the wrapped cutout;
 * two wrappers are equal when their cutouts are equal.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutCompat {

    public DisplayCutout cutout;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || DisplayCutoutCompat.class != other.getClass()) {
            return false;
        }
        DisplayCutoutCompat compat = (DisplayCutoutCompat) other;
        // Assumes cutout is non-null; a null cutout makes equals and hashCode throw.
        return this.cutout.equals(compat.cutout);
    }

    @Override
    public final int hashCode() {
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
