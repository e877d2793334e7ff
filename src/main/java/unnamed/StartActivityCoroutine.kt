/*
 * Starts a launch flow when enabled, after waiting until the preferences dispatcher and state
 * source are ready.
 */
package unnamed

import android.app.Activity
import android.content.Context
import unnamed.LockLaunch as CoroutineUtils

class StartActivityCoroutine(
    val enabled: Boolean,
    val prefs: Dispatcher,
    val flow: StateSource,
    val activity: Activity,
    val config: SettingsStore,
    val context: Context,
    val batteryState: MutableStateHolder,
    val lifecycle: ViewModelHost,
) : suspend (ModelInfo) -> Unit {
    override suspend fun invoke(scope: ModelInfo) {
        if (!enabled) return
        // Must finish before startFlow runs.
        CoroutineUtils.awaitReady(prefs, flow)
        CoroutineUtils.startFlow(activity, config, context, batteryState, lifecycle)
    }
}
