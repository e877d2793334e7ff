/*
 * Stand-in for the Kotlin standard library's require/check failures under the invented name
 * Preconditions; each throws IllegalArgumentException with the message.
 */
package unnamed;

public final class Preconditions {
    private Preconditions() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
