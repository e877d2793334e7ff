/*
 * Stand-in for the hash and toString steps the Kotlin compiler emits for data classes, under the
 * invented name HashHelpers. The mix steps add the value's hash to the running total and multiply
 * by the multiplier, as the inlined data-class hashCode does.
 */
package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mixBoolean(int total, int multiplier, boolean value) {
        return (total + Boolean.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int total, int multiplier) {
        return (total + Integer.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int total, int multiplier) {
        return (total + Float.hashCode(value)) * multiplier;
    }

    /** Appends the four values in order and returns the builder. */
    public static StringBuilder appendAll(StringBuilder builder, Object a, Object b, Object c, Object d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
