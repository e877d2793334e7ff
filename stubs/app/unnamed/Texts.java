/*
 * Stand-in for Material's Text under an invented name: emits a "text" node. Modifier, color, font
 * and style arguments are not applied in the plain views.
 */
package unnamed;

public class Texts {
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle, long letterSpacing, Object decoration,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed,
            int changed1, int defaults) {
        UiNode.text(composer, text);
    }
}
