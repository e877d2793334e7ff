/*
 * Stand-in: a composition local under the name that the short-named composer's j(...) takes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionKey extends LocalKey {
    public CompositionKey(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
