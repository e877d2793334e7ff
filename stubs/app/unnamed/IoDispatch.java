/*
 * Stand-in: kotlinx.coroutines' Dispatchers.IO under an invented name.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatch {
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();

    private IoDispatch() {
    }
}
