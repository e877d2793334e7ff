/*
 * Suspend block run under withContext by FirmwareUpdateCoroutine; kind 2 (the only kind used)
 * reads the whole firmware file into a byte array.
 */
package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class wf(private val file: File, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> file.readBytes()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
