/*
 * The app's composition keys; paletteKey is the same local as ColorLocal.current.
 */
package unnamed;

public final class AppKeys {
    public static final CompositionKey paletteKey = ColorLocal.current;
}
