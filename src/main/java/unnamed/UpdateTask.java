/*
 * A settings write run as a coroutine body (launch). Kind 29 (the RFCOMM toggle, TaskInvoker
 * kind 6): writes the change to the app's settings through the settings store; the write blocks,
 * so it is launched on the app container's scope (a background dispatcher).
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UpdateTask implements Function2<Object, Object, Object> {
    public final ViewModelHost host;
    public final Converter change;
    public final byte kind;

    public UpdateTask(ViewModelHost host, Converter change, Continuation completion, byte kind) {
        this.host = host;
        this.change = change;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ServiceComponent.of(host.app).updateSettings(change);
        return Unit.INSTANCE;
    }
}
