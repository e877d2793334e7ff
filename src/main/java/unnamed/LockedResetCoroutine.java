/*
 * Coroutine body with two variants chosen by resumeLabel, both acting on one BLE connection.
 * Variant 0 ends the write-in-progress state and flushes pending writes. The other variant drains
 * the connection's queue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LockedResetCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final byte resumeLabel;
    public final BleConnection model;

    public LockedResetCoroutine(BleConnection model, Continuation continuation, byte b) {
        super(2, continuation);
        this.resumeLabel = b;
        this.model = model;
    }

    @Override
    public final Object invoke(Object model, Object composable) {
        byte i = this.resumeLabel;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) model;
        SuspendContinuation continuation = (SuspendContinuation) composable;
        switch (i) {
            case 0:
                {
                    ((LockedResetCoroutine) create(continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((LockedResetCoroutine) create(continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte i = this.resumeLabel;
        BleConnection mVar = this.model;
        switch (i) {
            case 0:
                return new LockedResetCoroutine(mVar, continuation, (byte) 0);
            default:
                return new LockedResetCoroutine(mVar, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (resumeLabel) {
            case 0:
                {
                    // If the coroutine is resumed with a failure result, that failure is rethrown
                    // before any connection state is touched.
                    ComposeHelpers.throwIfFailure(obj);
                    BleConnection mVar = this.model;
                    // The flag is cleared under the connection's lock, but the flush runs after
                    // the lock is released, so the flush does not hold the lock.
                    synchronized (mVar.writeQueue) {
                        mVar.writing = false;
                    }
                    this.model.flushWriteQueue();
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposeHelpers.throwIfFailure(obj);
                    this.model.drainQueue();
                    return Unit.INSTANCE;
                }
        }
    }
}
