/*
 * Stand-in for AndroidX activity's default content layout parameters (wrap content both ways),
 * used by setContent. Other bundled code may add its own unrelated static members here.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams defaultParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /** (tasks) The default layer block of LayoutPlacementBase: the stand-in has no layers, so it does nothing. */
    public static final AlignmentSpec DEFAULT = layer -> kotlin.Unit.INSTANCE;
}
