/*
 * Stand-in for kotlinx.coroutines flow helpers and AndroidX activity helpers called under this invented name.
 */
package unnamed;

public final class AppHelpers {

    // --- flow hand-ons and edge-to-edge ---

    /** kotlinx.coroutines asStateFlow: a read-only view of the state flow. */
    public static kotlinx.coroutines.flow.StateFlow toFlow(kotlinx.coroutines.flow.MutableStateFlow state) {
        return kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    }

    /** kotlinx.coroutines MutableStateFlow(initial), as AtomicStateRef. */
    public static AtomicStateRef mutableState(Object initial) {
        return new AtomicStateRef(initial);
    }

    /**
     * AndroidX activity enableEdgeToEdge: the content is laid out behind the system bars, and each
     * bar gets the scrim of its style for the current light or dark mode, with light-bar icons when
     * the mode is light.
     */
    public static void enableEdgeToEdge(android.app.Activity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        android.view.Window window = activity.getWindow();
        android.view.View decorView = window.getDecorView();
        android.content.res.Resources resources = decorView.getResources();
        boolean statusDark = statusBarStyle.isDark(resources);
        boolean navigationDark = navigationBarStyle.isDark(resources);
        int flags = decorView.getSystemUiVisibility();
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            flags |= 256 | 512 | 1024;
        }
        window.setStatusBarColor(statusBarStyle.scrim(statusDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationDark));
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (8192) and SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR (16)
        flags = statusDark ? flags & ~8192 : flags | 8192;
        flags = navigationDark ? flags & ~16 : flags | 16;
        decorView.setSystemUiVisibility(flags);
    }

    // --- stateIn ---

    /**
     * kotlinx.coroutines stateIn(scope, started, initialValue): shares the flow as a state flow in
     * the scope, holding initialValue until the flow emits; returned as a StateHolder.
     */
    public static StateHolder stateIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.flow.SharingStarted started, Object initialValue) {
        return new StateHolder(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initialValue));
    }
}
