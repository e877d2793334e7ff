/*
 * Stand-in: the shared default value a composition local starts with (ProviderFactory kind 16).
 * It carries no settings of its own.
 */
package unnamed;

public final class DefaultEntry {
    public static final DefaultEntry INSTANCE = new DefaultEntry();

    private DefaultEntry() {
    }
}
