/*
 * Stand-in for Kotlin's two-argument suspend function type (suspend R.(A) -> T and suspend (A) -> T
 * compile to Function2 taking the continuation last, marked SuspendFunction).
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

public interface SuspendFunction2 extends Function2<Object, Object, Object>, SuspendFunction {
}
