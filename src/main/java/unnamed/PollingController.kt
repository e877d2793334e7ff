/*
 * Keeps at most one pending zh0 subscribed on events. Main-pass values 4 and 5 from J launch ei0,
 * and H0 and k0 drop the pending one.
 */
package unnamed

import kotlinx.coroutines.launch

class PollingController : b11(), tg1 {
    lateinit var events: p21
    var pending: zh0? = null

    override fun H0() {
        releasePending()
    }

    override fun J(jg: jg1, kg: kg1, l: Long) {
        if (kg == kg1.Main) {
            // Values 4 and 5 launch ei0 with 0 and 1. Other values and non-Main passes do nothing.
            when (jg.f.toInt()) {
                4 -> {
                    C0().launch(block = ei0(this, null, 0))
                }
                5 -> {
                    C0().launch(block = ei0(this, null, 1))
                }
            }
        }
    }

    suspend fun awaitPending() {
        // A second call while one is pending adds nothing.
        if (pending == null) {
            val deferred = zh0()
            events.b(deferred)
            pending = deferred
        }
    }

    suspend fun releaseSession() {
        pending?.let {
            val filter = ai0(it)
            events.b(filter)
            pending = null
        }
    }

    /**
     * Unlike releaseSession this is not suspend: it goes through events.c.
     */
    fun releasePending() {
        pending?.let {
            val filter = ai0(it)
            events.c(filter)
            pending = null
        }
    }

    override fun k0() {
        releasePending()
    }
}
