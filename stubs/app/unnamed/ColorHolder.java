/*
 * Stand-in: a mutable holder of one packed color (see ColorValues), handed out fresh by
 * ProviderFactory kind 2 as a composition local default.
 */
package unnamed;

public final class ColorHolder {
    public long value;
}
