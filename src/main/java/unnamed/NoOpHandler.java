/*
 * A type marker with no members, meaningful only through its type.
 */
package unnamed;

public final class NoOpHandler implements TypeMarker {}
