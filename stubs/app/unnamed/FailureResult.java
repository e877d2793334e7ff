/*
 * Stand-in: one of the invented names for the failed case of kotlin.Result (see Failure, the
 * class that carries it).
 */
package unnamed;

public interface FailureResult {
}
