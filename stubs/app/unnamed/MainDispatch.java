/*
 * Stand-in: kotlinx.coroutines' Dispatchers.Main under an invented name. Read on first use, so
 * loading this class needs no main looper.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatch {
    public static final MainCoroutineDispatcher dispatcher = Dispatchers.getMain();

    private MainDispatch() {
    }
}
