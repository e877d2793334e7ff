/*
 * Stand-in: another invented name for the failed case of kotlin.Result (see Failure, the class
 * that carries it).
 */
package unnamed;

public interface ResultFailure {
}
