/*
 * A RippleDrawable whose isProjected reports true only while getDirtyBounds runs with
 * boundsEnabled false. At all other times it reports false.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

public final class ProjectedRippleDrawable extends RippleDrawable {
    public boolean boundsEnabled;
    public ColorValue owner;
    public boolean projected;

    @Override
    public final Rect getDirtyBounds() {
        if (!boundsEnabled) {
            projected = true;
        }

        Rect dirtyBounds = super.getDirtyBounds();
        // The flag is cleared once the superclass returns, so isProjected returns false again
        // outside this call.
        projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }

    public ProjectedRippleDrawable(ColorStateList colors, Drawable content, Drawable mask) {
        super(colors, content, mask);
    }
}
