/*
 * Stand-in: Kotlin's (P1, P2, P3) -> R function type (kotlin.jvm.functions.Function3) under an
 * invented name whose body method is c. Composable content lambdas implement it: c(scope,
 * composer, changed flags). invoke hands on to c, so it can be passed where a Function3 is taken.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface sd0 extends Function3<Object, Object, Object, Object> {
    Object c(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return c(first, second, third);
    }
}
