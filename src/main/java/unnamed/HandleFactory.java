/*
 * Creates a Handle from a HandleConfig, and restates hashCode from Object.
 */
package unnamed;

public interface HandleFactory {
    Handle create(HandleConfig intConfig);

    @Override
    int hashCode();
}
