/*
 * Holds at most one running task (GattSetupCoroutine case 1 swaps it): current is the task now
 * running, if any, and work is the body a RestartTask runs once the previous task has stopped.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class JobSlot {
    @JvmField val current = AtomicReference<Any?>(null)
    @JvmField var work: (suspend (CoroutineScope) -> Unit)? = null
}
