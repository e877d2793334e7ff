/*
 * Stand-in for kotlinx.coroutines' SupervisorJob under the invented name ParentJob: a completable
 * job whose children fail on their own, so one failed child neither cancels the parent nor its
 * siblings. Hands on to kotlinx-coroutines' own job class; only the child-failure rule differs.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class ParentJob extends JobImpl {
    public ParentJob(Job parent) {
        super(parent);
    }

    /** A failed child is not propagated to this job (supervisor rule). */
    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
