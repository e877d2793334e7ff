/*
 * Stand-in for Compose's Modifier.height(dp) and Modifier.fillMaxWidth(fraction) under invented
 * names; recorded only.
 */
package unnamed;

public final class Sizing {
    public static SizedModifier height(UiModifier base, float dp) {
        return new SizedModifier(base, false, dp);
    }

    public static SizedModifier width(UiModifier base, float fraction) {
        return new SizedModifier(base, true, fraction);
    }
}
