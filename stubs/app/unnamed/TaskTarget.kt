/* Stand-in for the receiver a scoped task runs its block on (ConnectionCollector's scopedTask). */
package unnamed

import kotlinx.coroutines.CoroutineScope

interface TaskTarget {
    suspend fun execute(enabled: Boolean, block: suspend CoroutineScope.() -> Unit)
}
