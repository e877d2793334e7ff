/*
 * Stand-in: another invented name for Kotlin's () -> R function type; it is a ComposableCallback.
 */
package unnamed;

public interface ZeroArgFunction extends ComposableCallback {
}
