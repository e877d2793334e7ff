/*
 * Stand-in for kotlinx.coroutines' CoroutineScope under the invented name ModelInfo, the receiver
 * type of the bundled suspend lambdas.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ModelInfo extends CoroutineScope {
}
