/*
 * Stand-in for Compose Material's default text style, the base every typography slot copies:
 * nothing set, so each copy supplies its own values.
 */
package unnamed;

public final class DefaultTypography {
    public static final TextStyle baseStyle = new TextStyle(TextStyle.UNSPECIFIED_COLOR, TextUnits.UNSPECIFIED, null, null,
            TextUnits.UNSPECIFIED, TextUnits.UNSPECIFIED);

    private DefaultTypography() {
    }
}
