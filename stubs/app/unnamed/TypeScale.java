/*
 * Stand-in for Compose Material 3's Typography: thirty style slots kept in the order the caller
 * passes them (ProviderFactory passes its fifteen styles twice, the second time for the
 * emphasized set). A plain holder; get(slot) reads one back.
 */
package unnamed;

public final class TypeScale {
    public final StyleSpec[] styles;
    /** The style content takes by default: bodyLarge, slot 9. */
    public final StyleSpec defaultStyle;
    /** The same style under its own name. */
    public final StyleSpec bodyLarge;

    public TypeScale(StyleSpec s1, StyleSpec s2, StyleSpec s3, StyleSpec s4, StyleSpec s5, StyleSpec s6, StyleSpec s7, StyleSpec s8,
            StyleSpec s9, StyleSpec s10, StyleSpec s11, StyleSpec s12, StyleSpec s13, StyleSpec s14, StyleSpec s15, StyleSpec e1,
            StyleSpec e2, StyleSpec e3, StyleSpec e4, StyleSpec e5, StyleSpec e6, StyleSpec e7, StyleSpec e8, StyleSpec e9,
            StyleSpec e10, StyleSpec e11, StyleSpec e12, StyleSpec e13, StyleSpec e14, StyleSpec e15) {
        this.styles = new StyleSpec[] {s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15,
                e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12, e13, e14, e15};
        this.defaultStyle = s10;
        this.bodyLarge = s10;
    }

    public StyleSpec get(int slot) {
        return styles[slot];
    }
}
