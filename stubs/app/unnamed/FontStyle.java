/*
 * Stand-in for Compose's FontStyle: upright (0) or italic (1). A plain value.
 */
package unnamed;

public final class FontStyle {
    public static final FontStyle Normal = new FontStyle(0);
    public static final FontStyle Italic = new FontStyle(1);

    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && ((FontStyle) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Any value but 1 prints "Normal"; Compose prints "Invalid" for unknown values.
        return value == 1 ? "Italic" : "Normal";
    }
}
