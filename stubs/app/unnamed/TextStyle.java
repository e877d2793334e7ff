/*
 * Stand-in for Compose's TextStyle, reduced to the fields the app's typography sets: color, font
 * size, style, weight, line height and letter spacing. A plain value; no text layout uses it here.
 */
package unnamed;

import java.util.Objects;

public final class TextStyle implements StyleSpec {
    public static final long UNSPECIFIED_COLOR = 16L;

    public final long color;
    public final long fontSize;
    public final FontStyle fontStyle;
    public final FontWeight fontWeight;
    public final long lineHeight;
    public final long letterSpacing;

    public TextStyle(long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, long lineHeight, long letterSpacing) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
    }

    /**
     * TextStyle.copy with Kotlin's default mask: bit 0 of defaults leaves color as in base (the
     * callers pass 0L with that bit set). Every other value replaces base's when it is specified
     * (a non-null object, a text unit with a unit type). extra stands for the parameters this
     * stand-in does not keep and is ignored.
     */
    public static TextStyle copy(TextStyle base, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, long lineHeight, long letterSpacing, Object extra, int defaults) {
        return new TextStyle(
                (defaults & 0x1) != 0 ? base.color : color,
                TextUnits.isSpecified(fontSize) ? fontSize : base.fontSize,
                fontStyle != null ? fontStyle : base.fontStyle,
                fontWeight != null ? fontWeight : base.fontWeight,
                TextUnits.isSpecified(lineHeight) ? lineHeight : base.lineHeight,
                TextUnits.isSpecified(letterSpacing) ? letterSpacing : base.letterSpacing);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyle)) {
            return false;
        }
        TextStyle that = (TextStyle) other;
        return color == that.color && fontSize == that.fontSize && Objects.equals(fontStyle, that.fontStyle)
                && Objects.equals(fontWeight, that.fontWeight) && lineHeight == that.lineHeight && letterSpacing == that.letterSpacing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontStyle, fontWeight, lineHeight, letterSpacing);
    }

    @Override
    public String toString() {
        return "TextStyle(fontSize=" + TextUnits.format(fontSize) + ", fontWeight=" + fontWeight + ", fontStyle=" + fontStyle
                + ", lineHeight=" + TextUnits.format(lineHeight) + ", letterSpacing=" + TextUnits.format(letterSpacing) + ")";
    }
}
