/*
 * Stand-in for the hash step Kotlin data classes use for a long field: (running + hash(value)) *
 * multiplier.
 */
package unnamed;

public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int combineHash(long value, int running, int multiplier) {
        return (running + Long.hashCode(value)) * multiplier;
    }
}
