/*
 * Stand-in for the Compose UI platform locals that the host view provides at the root.
 */
package unnamed;

public final class CompositionLocals {
    public static final CompositionKey localContext = Locals.staticLocalOf(null);
    public static final CompositionKey localView = Locals.staticLocalOf(null);
    public static final CompositionKey localConfiguration = Locals.staticLocalOf(null);
    /** The content colour local. */
    public static final CompositionKey color = Locals.staticLocalOf(null);
}
