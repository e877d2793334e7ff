/*
 * Stand-in: the shared default a text composition local starts with (ProviderFactory kind 15).
 * It carries no settings of its own.
 */
package unnamed;

public final class TextDefaults {
    public static final TextDefaults INSTANCE = new TextDefaults();

    private TextDefaults() {
    }
}
