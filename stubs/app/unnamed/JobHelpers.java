/*
 * Stand-in: kotlinx.coroutines' SupervisorJob() under an invented name; hands on to the library.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;

public final class JobHelpers {
    private JobHelpers() {
    }

    public static SupervisedJob supervisor() {
        return new SupervisedJob(SupervisorKt.SupervisorJob(null));
    }
}
