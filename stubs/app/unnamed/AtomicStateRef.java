/*
 * Stand-in for kotlinx.coroutines' MutableStateFlow under the invented name AtomicStateRef: every
 * call hands on to a real MutableStateFlow. The two-argument setters keep the flow's own update
 * rule as the bundled code calls it: a null expected value means "no expectation", so
 * setValue(null, v), updateState(null, v) and transition(null, v) set v unconditionally, and with
 * a non-null expected value they, like compareAndSet, are a true compare-and-set.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AtomicStateRef implements MutableStateFlow, AtomicState {
    public final MutableStateFlow flow;

    public AtomicStateRef(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    /** Sets value when expected is null or equals the current value. */
    public boolean setValue(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    /** Same rule as setValue(expected, value) (the flow's own name; FirmwareService calls it). */
    public boolean updateState(Object expected, Object value) {
        return setValue(expected, value);
    }

    /** Same rule as setValue(expected, value). */
    public boolean transition(Object expected, Object value) {
        return setValue(expected, value);
    }

    @Override
    public boolean compareAndSet(Object expected, Object value) {
        return flow.compareAndSet(expected, value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "AtomicStateRef(" + flow.getValue() + ")";
    }
}
