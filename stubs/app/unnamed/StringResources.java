/*
 * Stand-in for Compose UI's stringResource (under several names) and for the saved-state
 * registry owner look-up on a view tree.
 */
package unnamed;

import android.content.Context;

public final class StringResources {
    public static String getString(int id, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getString(id);
    }

    public static String stringResource(int id, Composer composer) {
        return getString(id, composer);
    }

    public static String get(int id, Composer composer) {
        return getString(id, composer);
    }

    public static String getFormattedString(int id, Object[] args, Composer composer) {
        return ((Context) composer.consume(CompositionLocals.localContext)).getString(id, args);
    }

    public static String stringResource(int id, Object[] args, Composer composer) {
        return getFormattedString(id, args, composer);
    }

    /**
     * Stand-in for AndroidX savedstate's findViewTreeSavedStateRegistryOwner:
     * the owner set as a tag on the view or the nearest parent that has one.
     */
    public static Object find(android.view.View view) {
        return LifecycleOwners.findTag(view, com.raldevex.talkctrl.R.id.view_tree_saved_state_registry_owner);
    }
}
