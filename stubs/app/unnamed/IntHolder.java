/*
 * Stand-in: a mutable int box (ProviderFactory kind 5 hands out a fresh one starting at 0).
 */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
