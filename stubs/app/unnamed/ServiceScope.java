/*
 * Stand-in: kotlinx.coroutines' CoroutineScope under the invented name the firmware service uses
 * for its own scope and the app's. AppScope implements it; ScopeHelpers.scope builds one.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ServiceScope extends CoroutineScope {
}
