/*
 * Stand-in for kotlinx.coroutines' dispatched continuation: a task its dispatcher runs, holding
 * the state to resume with and the resume mode.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class DispatchedTask implements Runnable {
    public CoroutineDispatcher dispatcher;
    public Object state;
    public int resumeMode;
}
