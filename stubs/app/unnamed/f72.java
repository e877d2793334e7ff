/*
 * Stand-in: Compose's TextStyle under the short invented name some callers use; any StyleSpec.
 * Text styles are not applied in the plain views.
 */
package unnamed;

public interface f72 extends StyleSpec {
}
