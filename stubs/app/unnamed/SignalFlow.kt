/*
 * Stand-in for the kotlinx.coroutines shared flow the bundled code makes through
 * CollectionUtils.newChannel and then feeds like a channel. Every flow member hands on to a real
 * MutableSharedFlow (kotlinx.coroutines, served); offer is the channel-style name some callers use
 * for tryEmit.
 */
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class SignalFlow<T>(private val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow {
    /** Same as tryEmit: false when the buffer is full and the value was dropped. */
    fun offer(value: T): Boolean = flow.tryEmit(value)
}
