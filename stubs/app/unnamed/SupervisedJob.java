/*
 * Stand-in: the supervisor job kotlinx.coroutines' SupervisorJob() makes, under an invented name.
 * It holds the real job; ContextHelpers.plus adds it to a context.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;

public final class SupervisedJob {
    public final CompletableJob job;

    public SupervisedJob(CompletableJob job) {
        this.job = job;
    }
}
