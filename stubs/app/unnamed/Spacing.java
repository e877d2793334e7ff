/*
 * Stand-in for Compose's Spacer under an invented name. Space is not rebuilt in the plain views,
 * so it emits nothing.
 */
package unnamed;

public final class Spacing {
    public static void spacer(Composer composer, UiModifier modifier) {
    }
}
