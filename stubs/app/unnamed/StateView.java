/*
 * Stand-in: the read-only view kotlinx.coroutines' MutableStateFlow.asStateFlow() gives, under an
 * invented name: a StateFlow that hands every call on to the flow it views.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class StateView implements StateFlow {
    public final StateFlow source;

    public StateView(StateFlow source) {
        this.source = source;
    }

    @Override
    public Object getValue() {
        return source.getValue();
    }

    @Override
    public List getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "ReadonlyStateFlow(" + source.getValue() + ")";
    }
}
