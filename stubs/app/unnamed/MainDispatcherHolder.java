/*
 * Stand-in holder for kotlinx.coroutines' Dispatchers.Main (served by kotlinx-coroutines-android
 * on the main looper).
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
