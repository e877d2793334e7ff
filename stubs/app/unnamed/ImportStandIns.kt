/*
 * Stand-ins for the Kotlin and kotlinx pieces ImportCoroutine calls under invented names, handing
 * on to the served libraries (SuspendBlock.java is its suspend-lambda base): LaunchScope the
 * CoroutineScope a lambda receives, FileHelpers.readAll kotlin.io's readBytes, StreamHelpers
 * .closeFinally kotlin.io's closeFinally, DefaultCharsets Charsets, Connections.open an HTTPS
 * URLConnection opened plainly. TextClassifierHolder and WidgetKind carry Compose foundation's text
 * classification session request (context, widget kind, the session made).
 */
package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import java.io.Closeable
import java.io.File
import java.net.URL
import java.nio.charset.Charset
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope

interface LaunchScope : CoroutineScope

object FileHelpers {
    @JvmStatic
    fun readAll(file: File): ByteArray = file.readBytes()
}

object StreamHelpers {
    @JvmStatic
    fun closeFinally(stream: Closeable?, cause: Throwable?) {
        if (stream == null) return
        if (cause == null) stream.close() else try { stream.close() } catch (e: Throwable) { cause.addSuppressed(e) }
    }
}

object DefaultCharsets {
    @JvmField val UTF_8: Charset = kotlin.text.Charsets.UTF_8
}

object Connections {
    @JvmStatic
    fun open(url: URL): HttpsURLConnection = (url.openConnection() as HttpsURLConnection).apply {
        connectTimeout = 15000
        readTimeout = 15000
    }
}

enum class WidgetKind { EDIT_TEXT, TEXT_VIEW }

class TextClassifierHolder(@JvmField val context: Context, @JvmField val widgetKind: WidgetKind) {
    @JvmField var session: TextClassifier? = null
}
