/*
 * Stand-in: the Kotlin standard library's coroutine result check (kotlin.ResultKt.throwOnFailure)
 * under the invented name; SingletonMarkers extends it.
 */
package unnamed;

public class ControlFlow {
    /** Throws the failure a resumed coroutine got instead of a value. */
    public static void check(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
