/*
 * Stand-in: the Kotlin suspend-lambda base under the name ImportCoroutine extends; ContinuationImpl
 * is that base already.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendBlock extends ContinuationImpl {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }
}
