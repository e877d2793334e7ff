/*
 * Supplies an Element on request through its single method.
 */
package unnamed;

public interface ElementProvider {
    Element provideElement();
}
