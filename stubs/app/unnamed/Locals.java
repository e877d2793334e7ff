/*
 * Stand-in for Compose's compositionLocalOf / staticLocalOf.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Locals {
    public static CompositionKey staticLocalOf(Function0 defaultFactory) {
        return new CompositionKey(defaultFactory);
    }
}
