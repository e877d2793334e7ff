/*
 * Stand-in for AndroidX lifecycle's findViewTreeViewModelStoreOwner: the owner set as a tag on the
 * view or the nearest parent that has one.
 */
package unnamed;

import android.view.View;

import com.raldevex.talkctrl.R;

public final class ViewModelOwners {
    private ViewModelOwners() {
    }

    public static Object find(View view) {
        return LifecycleOwners.findTag(view, R.id.view_tree_view_model_store_owner);
    }
}
