/*
 * Body that replaces the task held in a JobSlot: it cancels the previous task and waits until it
 * has finished, so two never run at once, then runs the slot's work in the same scope. completion
 * and kind are the shape the Java callers build it with (kind 1 is the only one).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class RestartTask(
    private val previous: Job?,
    private val slot: JobSlot,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
        slot.work?.invoke(scope)
    }
}
