/*
 * Stand-in name for kotlinx.coroutines' SharingStarted policies as the bundled code reads them:
 * `started` is SharingStarted.Eagerly (sharing starts at once, so the settings are read at start).
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class DefaultDispatch {
    public static final SharingStarted started = SharingStarted.Companion.getEagerly();

    private DefaultDispatch() {
    }
}
