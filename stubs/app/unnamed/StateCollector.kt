/*
 * Stand-in for Compose's collectAsState: the composition reads a StateFlow's current value, and a
 * remembered subscription recomposes the hosts whenever the flow emits, until it is forgotten.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object StateCollector {
    @JvmStatic
    fun collectAsState(flow: StateFlow<Any?>, composer: Composer): Any? {
        val remembered = composer.rememberedValue()
        if (remembered !is FlowSubscription || remembered.flow !== flow) {
            composer.updateRememberedValue(FlowSubscription(flow))
        }
        return flow.value
    }
}

class FlowSubscription(val flow: StateFlow<Any?>) : RememberCallbacks {
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(Dispatchers.Main).launch { flow.collect { Recomposer.invalidate() } }
    }

    override fun onForgotten() {
        job?.cancel()
    }
}
