/*
 * Reads a view's accessibility state description, which is null when none has been set.
 */
package unnamed;

import android.view.View;

public abstract class ViewStateUtils {
    public static CharSequence stateDescription(View view) {
        return view.getStateDescription();
    }
}
