/*
 * The composition local that carries the app's CtrlPalette; the root provides it.
 */
package unnamed;

public final class ColorLocal {
    public static final CompositionKey current = Locals.staticLocalOf(null);
}
