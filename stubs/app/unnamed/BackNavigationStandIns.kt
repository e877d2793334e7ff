/*
 * Stand-ins for the pieces of AndroidX Navigation Compose's predictive-back handling that
 * PopEntryCoroutine calls under invented names, over the NavController stand-in (a back stack of
 * route objects):
 * - e41: a back-stack entry; here the route object itself.
 * - o31: a state read and written through .value (the back stack, the in-progress flag).
 * - yc1: a float state (the back gesture's progress) set through i.
 * - mr: the navigator state: g marks an entry as transitioning, e pops an entry.
 * - x90: the back gesture's event flow, collected through a; events are progress floats.
 * - m51.d: a collector that drops every event; lb (kind 5): the collector that follows the
 *   gesture, moving the progress (f) and keeping the in-progress flag (e) set.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

typealias e41 = Any

class o31(private val state: MutableStateHolder) {
    var value: Any?
        get() = state.value
        set(newValue) {
            state.value = newValue
        }
}

class yc1(initial: Float) {
    @Volatile
    var value: Float = initial
        private set

    fun i(newValue: Float) {
        value = newValue
    }
}

class mr(private val controller: NavController) {
    /** Entries in a pop transition, from g until e pops them. */
    val transitioning: MutableSet<Any> = LinkedHashSet()

    fun g(entry: e41) {
        transitioning.add(entry)
    }

    /** Pops entry if it is the top of the back stack; saveState is not kept by the stand-in. */
    fun e(entry: e41, saveState: Boolean) {
        transitioning.remove(entry)
        if (controller.currentRoute() == entry) {
            controller.popBackStack()
        }
    }
}

class x90(private val events: Flow<Any?>) {
    suspend fun a(collector: FlowCollector<Any?>) {
        events.collect(collector)
    }
}

object m51 {
    @JvmField
    val d: FlowCollector<Any?> = FlowCollector { }
}

class lb(private val kind: Int) : FlowCollector<Any?> {
    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null

    override suspend fun emit(value: Any?) {
        if (kind == 5 && value is Number) {
            (e as o31).value = true
            (f as yc1).i(value.toFloat())
        }
    }
}
