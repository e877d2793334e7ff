/*
 * Stand-in holder for kotlinx.coroutines' Dispatchers.Default, the dispatcher of the app scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherSource {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    private DispatcherSource() {
    }
}
