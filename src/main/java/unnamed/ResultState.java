/*
 * The outcome of a firmware update as a value: ErrorResult is the failed one.
 */
package unnamed;

public interface ResultState {
}
