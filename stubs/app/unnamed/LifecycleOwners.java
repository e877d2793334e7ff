/*
 * Stand-in for AndroidX lifecycle's findViewTreeLifecycleOwner: the owner set as a tag on the view
 * or the nearest parent that has one.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.raldevex.talkctrl.R;

public final class LifecycleOwners {
    private LifecycleOwners() {
    }

    public static InputEvent find(View view) {
        return (InputEvent) findTag(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag with the id on the view or its nearest ancestor view that has it. */
    public static Object findTag(View view, int id) {
        while (view != null) {
            Object tag = view.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
