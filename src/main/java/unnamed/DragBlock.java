/*
 * The settings pipeline's catch block (suspend (FlowCollector, Throwable) -> Unit; TalkCtrlApp
 * builds it as `new DragBlock(3, null)`, arity 3 with no completion): a preferences store that
 * cannot be read (an IOException) counts as empty preferences, so the settings fall back to their
 * defaults; any other failure is rethrown.
 * (AnchoredDragState.kt uses the name DragBlock for something else: its drag block type.)
 */
package unnamed;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

public final class DragBlock implements Function3<Object, Object, Object, Object> {
    public final int arity;
    public final Object completion;

    public DragBlock(int arity, Object completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object collector, Object cause, Object continuation) {
        if (cause instanceof IOException) {
            return ((FlowCollector) collector).emit(new PreferenceEditor(), (Continuation) continuation);
        }
        throw DragBlock.<RuntimeException>sneaky((Throwable) cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
