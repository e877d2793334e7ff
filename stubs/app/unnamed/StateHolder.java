/*
 * Stand-in for the read-only StateFlow that kotlinx.coroutines' stateIn returns, under the name
 * MainActivity reads it by: `stateFlow` is the served StateFlow, and this class is a StateFlow too
 * (every call hands on to it), so it can be collected or read where a StateFlow is wanted.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class StateHolder implements StateFlow<Object> {
    public final StateFlow<Object> stateFlow;

    public StateHolder(StateFlow<Object> stateFlow) {
        this.stateFlow = stateFlow;
    }

    @Override
    public Object getValue() {
        return stateFlow.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return stateFlow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return stateFlow.collect(collector, continuation);
    }
}
