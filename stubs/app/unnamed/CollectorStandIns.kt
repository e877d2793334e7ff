/*
 * Stand-ins for the outside pieces the merged collector ReplyCollector (kinds 0-4) works on:
 * kotlinx.coroutines' FlowCollector and its abort exception, and small Compose / lifecycle shapes
 * (text-input controller, value holder, lifecycle stage, a session released through node locals,
 * a float state). Kinds 0-4 only need to compile; the reply parser (default kind) uses only
 * ValueCollector. Called members only.
 */
package unnamed

import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.CancellationException

/** kotlinx.coroutines.flow.FlowCollector under the invented name. */
typealias ValueCollector = FlowCollector<Any?>

/** Thrown by a collector that has what it wanted, to end the collection (as kotlinx's AbortFlowException). */
class CollectionAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

/** A link whose state can be read and which can be closed. */
interface DeviceConnection {
    val connectionState: StateFlow<Any?>
    suspend fun disconnect(force: Boolean)
}

/** The state of a closed DeviceConnection. */
object DisconnectedState

/** The current value of a state flow (the name the bundled code uses). */
fun <T> StateFlow<T>.currentValue(): T = value

/** A text-input controller: the view it serves and the system input-method manager. */
interface ImeController {
    val view: Any?
    fun inputMethodManager(): InputMethodManager
}

/** A plain mutable slot. */
class ValueRef {
    @JvmField var value: Any? = null
}

/** AndroidX Lifecycle.State under the invented name, in the same order. */
enum class LifecycleStage { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

/** A node holding a session that is released when its lifecycle drops to CREATED. */
interface SessionHost {
    val sessionHolder: SessionHolder
    /** The composition local [key] as this node sees it. */
    fun local(key: Any): Any?
}

interface SessionHolder {
    fun currentSession(): Any?
    val sessionState: MutableStateHolder
    /** (tasks) The lifecycle of the view the session lives in (TaskInvoker's default kind). */
    fun lifecycle(): Dispatcher
}

fun interface SessionReleaser {
    fun release(session: Any)
}

/** The composition-local keys the session code reads. */
object LocalKeys {
    @JvmField val sessionReleaser: Any = Any()
}

/** Reads a composition local as seen from a node. */
object NodeLocals {
    @JvmStatic fun read(host: SessionHost, key: Any): Any? = host.local(key)
}

/** Something tracking a float state. */
interface ValueTracker {
    val floatState: FloatStateCell
}

fun interface FloatStateCell {
    fun setFloatValue(value: Float)
}
