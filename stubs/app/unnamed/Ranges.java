/*
 * Stand-in: kotlin.ranges.coerceIn for ints (and until) under the name the app's code uses.
 */
package unnamed;

public final class Ranges {
    private Ranges() {
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's a until b. */
    static IndexRange until(int from, int to) {
        return new IndexRange(from, to - 1);
    }
}
