/*
 * Stand-in for kotlinx.coroutines' flow operators as the bundled code builds them: the caller sets
 * `source` (the upstream flow) and `transform` (the operator's block), then collects. Kind 2 is
 * catch (transform: a suspend (FlowCollector, Throwable) block), kind 6 is map (transform: a
 * suspend (value) block). Each kind hands on to the served operator, built on first collect from
 * the fields as they are then. (The served catch is named with a Java keyword, so it is reached
 * through a method handle.)
 */
package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowPipeline implements Flow<Object> {
    private static final MethodHandle CATCH;

    static {
        try {
            CATCH = MethodHandles.publicLookup().findStatic(FlowKt.class, "catch", MethodType.methodType(Flow.class, Flow.class, Function3.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final byte kind;
    public Object source;
    public Object transform;
    private volatile Flow<Object> operator;

    public FlowPipeline(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return operator().collect(collector, continuation);
    }

    @SuppressWarnings("unchecked")
    private Flow<Object> operator() {
        Flow<Object> built = operator;
        if (built == null) {
            Flow<Object> upstream = (Flow<Object>) source;
            switch (kind) {
                case 2:
                    try {
                        built = (Flow<Object>) (Flow) CATCH.invokeExact((Flow) upstream, (Function3) transform);
                    } catch (RuntimeException | Error e) {
                        throw e;
                    } catch (Throwable e) {
                        throw new IllegalStateException(e);
                    }
                    break;
                case 6:
                    built = FlowKt.map(upstream, (Function2) transform);
                    break;
                default:
                    throw new IllegalStateException("FlowPipeline kind " + kind);
            }
            operator = built;
        }
        return built;
    }
}
