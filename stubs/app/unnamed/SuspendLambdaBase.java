/*
 * Stand-in: a second invented name for the Kotlin suspend-lambda base; it is ContinuationImpl
 * (see there) under the name some bundled classes extend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends ContinuationImpl {
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(arity, completion);
    }
}
