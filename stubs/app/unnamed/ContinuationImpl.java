/*
 * Stand-in for the Kotlin standard library's suspend-lambda base (kotlin.coroutines.jvm.internal
 * .SuspendLambda) under the invented name ContinuationImpl, with the bundled code's argument order
 * for create: create(completion, value). kotlinx.coroutines starts a lambda through
 * create(value, completion), which hands on to that, and then resumes it, which runs invokeSuspend.
 * Subclasses are also the two-argument function (receiver, continuation) that launch takes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class ContinuationImpl extends SuspendLambda implements Function2<Object, Object, Object> {
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public abstract Object invokeSuspend(Object result);
}
