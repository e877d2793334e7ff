/*
 * What StartActivityCoroutine (the lock screen's automatic fingerprint prompt) calls: awaitReady
 * suspends until the activity's lifecycle has reached the state (the prompt needs a resumed
 * activity); startFlow opens the prompt, as the fingerprint button does
 * (PinLockScreenKt.askFingerprint).
 */
package unnamed

import android.app.Activity
import android.content.Context
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object LockLaunch {
    suspend fun awaitReady(lifecycle: Dispatcher, state: StateSource) {
        if (lifecycle.isAtLeast(state.ordinal)) return
        suspendCancellableCoroutine { cont ->
            val observer = object : LifecycleListener {
                override fun onStateChanged(owner: InputEvent?, event: Int) {
                    if (lifecycle.isAtLeast(state.ordinal) && cont.isActive) {
                        lifecycle.removeObserver(this)
                        cont.resume(Unit)
                    }
                }
            }
            lifecycle.addObserver(observer)
            cont.invokeOnCancellation { lifecycle.removeObserver(observer) }
        }
    }

    fun startFlow(activity: Activity, vault: SettingsStore, context: Context, message: MutableStateHolder, container: ViewModelHost) =
        PinLockScreenKt.askFingerprint(activity, vault, context, message, container)
}
