/*
 * Stand-in: Kotlin's null-safe equality (kotlin.jvm.internal.Intrinsics.areEqual) under the
 * invented name.
 */
package unnamed;

public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
