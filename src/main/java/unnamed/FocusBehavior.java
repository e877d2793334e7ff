/*
 * Wraps one int, with equality and hashing on that value alone and a string of the form
 * AutoClearFocusBehavior(value=N) built by HashUtils.formatInt.
 */
package unnamed;

public final class FocusBehavior {
    public int value;

    @Override
    public final boolean equals(Object o) {
        int value = this.value;
        return o instanceof FocusBehavior && value == ((FocusBehavior) o).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return HashUtils.formatInt(value, "AutoClearFocusBehavior(value=", ")");
    }
}
