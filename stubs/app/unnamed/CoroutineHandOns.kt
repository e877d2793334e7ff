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
import kotlinx.coroutines.withContext

object t4 {
    @JvmStatic
    suspend fun x0(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? = withContext(context, block)
}

object lz {
    @JvmField
    val f: CoroutineDispatcher = Dispatchers.IO
}

object cq {
    @JvmStatic
    suspend fun s(timeMillis: Long) = delay(timeMillis)
}
