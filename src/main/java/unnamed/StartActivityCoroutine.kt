/*
 * Opens the fingerprint prompt when enabled, after waiting until the activity's lifecycle has
 * reached state.
 */
package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.CoroutineScope

class StartActivityCoroutine(
    val enabled: Boolean,
    val lifecycle: Dispatcher,
    val state: StateSource,
    val activity: Activity,
    val vault: SettingsStore,
    val context: Context,
    val message: MutableStateHolder,
    val container: ViewModelHost,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        // Must finish before startFlow runs.
        LockLaunch.awaitReady(lifecycle, state)
        LockLaunch.startFlow(activity, vault, context, message, container)
    }
}
