/*
 * Stand-in for the hash-folding step of Kotlin data-class hashCode, as the bundled code calls it.
 * (Other helpers may add members for their own callers.)
 */
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    /** (accumulated + Integer.hashCode(value)) * multiplier. */
    public static int combine(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }
}
