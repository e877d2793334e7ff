/*
 * The update check's and download's coroutine bodies (launched by UpdateCheckTask) and the fetch
 * they share. UpdateInfoTask reads the model's update info (the info URL resource, a small JSON:
 * version, ota, url template, changelog) into an UpdateInfo; UpdateWorker downloads the firmware
 * from the checked URL into the cache, reporting percent, unpacks a tarball (FirmwareTask mode 5)
 * and hands back the UpdateInfo with the file that is ready.
 */
package unnamed

import android.content.Context
import com.raldevex.talkctrl.R
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object UpdateFetch {
    /** The body of an HTTPS GET (ImportCoroutine kind 6), read on the IO dispatcher. */
    suspend fun fetch(address: String): String = withContext(Dispatchers.IO) {
        ImportCoroutine(URL(address), null, 6.toByte()).invokeSuspend(Unit) as String
    }

    /** Fetches address into target, or puts failure into message when it cannot be read. */
    @JvmStatic
    fun launch(scope: CoroutineScope, address: String, target: MutableStateHolder, message: MutableStateHolder, failure: String) {
        scope.launch {
            try {
                target.setValue(fetch(address))
            } catch (e: Exception) {
                message.setValue(failure)
            }
        }
    }

    fun parseInfo(text: String): UpdateInfo {
        val json = Json.parseToJsonElement(text).jsonObject
        val info = UpdateInfo()
        info.version = json["version"]?.jsonPrimitive?.contentOrNull
        info.firmware = VersionParser.parse(info.version)
        info.isOta = json["ota"]?.jsonPrimitive?.booleanOrNull ?: false
        info.urlTemplate = json["url"]?.jsonPrimitive?.contentOrNull
        info.changelog = json["changelog"]?.jsonPrimitive?.contentOrNull
        return info
    }
}

class UpdateInfoTask(
    private val target: String, private val context: Context, private val message: MutableStateHolder,
    private val result: MutableStateHolder, private val detail: MutableStateHolder, private val busy: MutableStateHolder,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        message.setValue(null)
        try {
            result.setValue(UpdateFetch.parseInfo(UpdateFetch.fetch(context.getString(R.string.upd_info_url, target))))
        } catch (e: Exception) {
            message.setValue(context.getString(R.string.upd_check_failed))
        } finally {
            busy.setValue(false)
        }
    }
}

class UpdateWorker(
    private val context: Context, private val url: URL, private val info: UpdateInfo, private val progress: MutableStateHolder,
    private val message: MutableStateHolder, private val result: MutableStateHolder, completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        message.setValue(null)
        try {
            val file = withContext(Dispatchers.IO) { download() }
            if (file == null) {
                message.setValue(context.getString(R.string.upd_download_failed))
            } else {
                val ready = UpdateInfo()
                ready.version = info.version
                ready.firmware = info.firmware
                ready.isOta = info.isOta
                ready.urlTemplate = info.urlTemplate
                ready.changelog = info.changelog
                ready.filePath = file
                result.setValue(ready)
            }
        } catch (e: Exception) {
            message.setValue(context.getString(R.string.upd_download_failed))
        } finally {
            progress.setValue(null)
        }
    }

    /** Downloads to the .part file, then renames it; a tarball is unpacked (null when it holds no image). */
    private suspend fun download(): File? {
        val part = File(context.cacheDir, "firmware-download.bin.part")
        val connection = Connections.open(url)
        try {
            val total = connection.contentLengthLong
            connection.inputStream.use { input ->
                FileOutputStream(part).use { output ->
                    val buffer = ByteArray(65536)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        done += read
                        if (done > 67108864L) throw java.io.IOException("too big")
                        output.write(buffer, 0, read)
                        if (total > 0) progress.setValue((done * 100 / total).toInt())
                    }
                }
            }
        } finally {
            connection.disconnect()
        }
        val file = File(context.cacheDir, "firmware-download.bin")
        file.delete()
        if (!part.renameTo(file)) return null
        return FirmwareTask(url.path.substringAfterLast('/'), file, context, null, 5.toByte()).invokeSuspend(Unit) as File?
    }
}
