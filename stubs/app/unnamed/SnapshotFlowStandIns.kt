/*
 * Stand-ins for the pieces of Compose's snapshotFlow that ObservedValueCoroutine calls under
 * invented names. The Compose stand-in has no snapshot system, so a change is signalled through
 * ly1.b (the apply notification) by whatever changes state:
 * - ly1: the global apply-observer list (h, guarded by c); b(a) sends an apply notification to
 *   every registered observer.
 * - o (kind 29): a registered apply observer; it signals its observer (e).
 * - pw1 (kind 1): the observer of one flow: it remembers the change channels it serves and, when
 *   told of a change, signals them; as a zr it stops serving a channel (p) or is disposed (e),
 *   which removes its registration (h, a w1) from ly1.
 * - bt0 (kind 29): the observer's read callback; w1: a registration handle (d: the callback).
 * - hy1 (kind 0): runs the block (d) for a change channel, with its observer (e).
 * - t92.c: a change channel; v waits for the next signal. y90: where values go (n emits).
 * - fh1.b: reports a misuse by throwing IllegalStateException.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

object ly1 {
    /** The apply notification's argument when no particular set of changed objects is known. */
    @JvmField
    val a: Any = Any()

    @JvmField
    val c: Any = Any()

    @JvmField
    @Volatile
    var h: List<Any?> = emptyList()

    /** Tells every registered apply observer that state changed. */
    @JvmStatic
    fun b(changed: Any?) {
        val observers = synchronized(c) { h }
        for (observer in observers) {
            (observer as? o)?.notifyApply(changed)
        }
    }
}

interface zr {
    fun p(changes: Any?)

    fun e()
}

class o(private val kind: Int) {
    @JvmField
    var e: Any? = null

    fun notifyApply(changed: Any?) {
        (e as? pw1)?.changed()
    }
}

class bt0(private val kind: Int) {
    @JvmField
    var e: Any? = null
}

class w1 {
    @JvmField
    var d: Any? = null
}

class pw1(private val kind: Int) : zr {
    @JvmField
    var g: Any? = null

    @JvmField
    var h: Any? = null

    private val channels = LinkedHashSet<t92>()

    @Synchronized
    fun serve(changes: t92) {
        channels.add(changes)
    }

    fun changed() {
        val targets = synchronized(this) { channels.toList() }
        for (changes in targets) {
            changes.signal()
        }
    }

    @Synchronized
    override fun p(changes: Any?) {
        channels.remove(changes)
    }

    override fun e() {
        synchronized(this) { channels.clear() }
        val registered = (h as? w1)?.d
        synchronized(ly1.c) {
            ly1.h = ly1.h.filter { it !== registered }
        }
    }
}

class hy1(private val kind: Int) {
    @JvmField
    var e: Any? = null

    /** Runs block for the change channel, which the observer then serves. */
    fun d(changes: t92, block: () -> Any?): Any? {
        (e as? pw1)?.serve(changes)
        return block.invoke()
    }
}

class t92 private constructor(capacity: Int) {
    private val channel = Channel<Unit>(capacity)

    fun signal() {
        channel.trySend(Unit)
    }

    suspend fun v() {
        channel.receive()
    }

    companion object {
        @JvmStatic
        fun c(capacity: Int, mask: Int, onUndelivered: Any?): t92 = t92(capacity)
    }
}

class y90(private val collector: FlowCollector<Any?>) {
    suspend fun n(value: Any?) {
        collector.emit(value)
    }
}

object fh1 {
    @JvmStatic
    fun b(message: String): Nothing = throw IllegalStateException(message)
}
