/*
 * Stand-ins: kotlinx.coroutines' withContext (t4.x0), Dispatchers.IO (lz.f) and delay (cq.s)
 * under the invented names the bundled Kotlin code calls; each hands on to the library.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object t4 {
    /** block: a suspend lambda as the bundled code compiles it (a Function2 taking the continuation last). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun x0(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** Launch in scope (context null: none). */
    @JvmStatic
    fun m0(scope: CoroutineScope, context: CoroutineContext?, block: suspend (CoroutineScope) -> Unit, mask: Int) =
        scope.launch(context ?: kotlin.coroutines.EmptyCoroutineContext) { block(this) }
}

object lz {
    @JvmField
    val f: CoroutineDispatcher = Dispatchers.IO
}

object cq {
    @JvmStatic
    suspend fun s(timeMillis: Long) = delay(timeMillis)
}
