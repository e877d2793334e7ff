/*
 * Stand-in holding the footer text style under an invented name. Styles are not applied in the
 * plain views, so it is unset.
 */
package unnamed;

public final class Styles {
    public static StyleSpec footerStyle;
    public static void applyTo(Bounds bounds, PaintStyle paint) {
    }

    public static void reportError(String message) {
        android.util.Log.e("Compose", message);
    }
}
