/*
 * Suspend lambda that maps an int to Boolean true exactly when it is positive. invoke unboxes the
 * argument and calls create, which builds a fresh instance holding the int in value. invokeSuspend
 * then computes the answer without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class PositiveFlagContinuation extends LambdaContinuation implements SuspendFunction2 {
    public int value;

    public PositiveFlagContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        // Each call goes through create, so every invocation reads its own value field instead of
        // sharing one.
        return ((PositiveFlagContinuation) create((Continuation) obj2, Integer.valueOf(intValue))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        PositiveFlagContinuation positiveFlagContinuation = new PositiveFlagContinuation(2, continuation);
        positiveFlagContinuation.value = ((Number) obj).intValue();
        return positiveFlagContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z;
        int i = this.value;
        Object coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // The resume argument is passed to throwIfFailure before the test. After that, a value of
        // 1 gives true, while 0 and -3 give false.
        ComposeHelpers.throwIfFailure(obj);
        if (i > 0) {
            z = true;
        } else {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
