/*
 * Runs in the application scope after a completed firmware update (kind 3, the only kind
 * launched): the unit restarts with the new firmware, so after it had time to come back the app
 * reconnects its own link to the unit at the address the update used, which reads the unit's
 * state (and its new firmware version) again.
 */
package unnamed

import com.raldevex.talkctrl.update.FirmwareService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SyncCoroutine(
    private val service: FirmwareService,
    completion: Continuation<*>?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 3.toByte()) {
            return
        }
        val address = service.address
        delay(RESTART_MILLIS)
        val link = AppLinkLocator.of(service).link as AppUnitLink
        link.resume(address)
        // The handshake, as after the user's own connect: the unit's state is read again.
        if (address != null) {
            link.connection.initialize()
        }
    }

    companion object {
        /** How long a unit takes to restart after an update. */
        const val RESTART_MILLIS = 8000L
    }
}
