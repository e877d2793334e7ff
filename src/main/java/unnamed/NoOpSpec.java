/*
 * Subclass of RandomProvider that adds nothing and inherits all of its behaviour.
 */
package unnamed;

public final class NoOpSpec extends RandomProvider {
}
