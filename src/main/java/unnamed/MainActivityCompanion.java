/*
 * MainActivity's companion object. It has no members of its own.
 */
package unnamed;

public final class MainActivityCompanion {
}
