/*
 * Builds the fifteen shared text styles once, in the static initializer, by copying the base
 * typography style with font size, style, weight, line height and letter spacing taken from
 * TypeScaleTokens. Every copy call uses the same base, the same 0L second argument, null and the
 * same trailing flags value, so the styles differ only in their token values. The fields run
 * through five groups of three sizes: label, title, headline, body and display, each small, medium
 * and large. Numbering follows that group order, not text size, so textStyle7 is headline small
 * while textStyle10 is body small.
 */
package unnamed;

public abstract class TextStyles {
    /**
     * Label small, first of the label group, built from the labelSmall tokens.
     */
    public static final TextStyle textStyle1;
    /**
     * Label medium, built from the labelMedium tokens.
     */
    public static final TextStyle textStyle2;
    /**
     * Label large, last of the label group, built from the labelLarge tokens.
     */
    public static final TextStyle textStyle3;
    /**
     * Title small, first of the title group, built from the titleSmall tokens.
     */
    public static final TextStyle textStyle4;
    /**
     * Title medium, built from the titleMedium tokens.
     */
    public static final TextStyle textStyle5;
    /**
     * Title large, last of the title group, built from the titleLarge tokens.
     */
    public static final TextStyle textStyle6;
    /**
     * Headline small, first of the headline group, built from the headlineSmall tokens.
     */
    public static final TextStyle textStyle7;
    /**
     * Headline medium, built from the headlineMedium tokens.
     */
    public static final TextStyle textStyle8;
    /**
     * Headline large, last of the headline group, built from the headlineLarge tokens.
     */
    public static final TextStyle textStyle9;
    /**
     * Body small, first of the body group, built from the bodySmall tokens.
     */
    public static final TextStyle textStyle10;
    /**
     * Body medium, built from the bodyMedium tokens.
     */
    public static final TextStyle textStyle11;
    /**
     * Body large, last of the body group, built from the bodyLarge tokens.
     */
    public static final TextStyle textStyle12;
    /**
     * Display small, first of the display group, built from the displaySmall tokens.
     */
    public static final TextStyle textStyle13;
    /**
     * Display medium, built from the displayMedium tokens.
     */
    public static final TextStyle textStyle14;
    /**
     * Display large, last of the display group, built from the displayLarge tokens.
     */
    public static final TextStyle textStyle15;

    static {
        // Runs once when the class is first initialized, so every final field is set exactly once
        // here. All styles start from this one base style, so a change to it reaches all fifteen.
        TextStyle fontFamily = DefaultTypography.baseStyle;
        // Each group reads its tokens into locals in the order weight, style, size, letter
        // spacing, with line height read inline at the call. copy takes them in a different order,
        // set out at the first call.
        FontWeight labelSmallFontWeight = TypeScaleTokens.labelSmallFontWeight;
        FontStyle labelSmallFontStyle = TypeScaleTokens.labelSmallFontStyle;
        long labelSmallFontSize = TypeScaleTokens.labelSmallFontSize;
        long labelSmallLetterSpacing = TypeScaleTokens.labelSmallLetterSpacing;
        // Argument order for copy is base, 0L, font size, font style, font weight, line height,
        // letter spacing, null, flags. Font size and letter spacing are both long, so swapping
        // them would still compile but give wrong styles.
        textStyle1 = TextStyle.copy(fontFamily, 0L, labelSmallFontSize, labelSmallFontStyle, labelSmallFontWeight, TypeScaleTokens.labelSmallLineHeight, labelSmallLetterSpacing, null, 16645977);
        FontWeight labelMediumFontWeight = TypeScaleTokens.labelMediumFontWeight;
        FontStyle labelMediumFontStyle = TypeScaleTokens.labelMediumFontStyle;
        long labelMediumFontSize = TypeScaleTokens.labelMediumFontSize;
        long labelMediumLetterSpacing = TypeScaleTokens.labelMediumLetterSpacing;
        // Fills textStyle2 from the labelMedium tokens in the same slot order as the first call:
        // size, style, weight, line height, letter spacing.
        textStyle2 = TextStyle.copy(fontFamily, 0L, labelMediumFontSize, labelMediumFontStyle, labelMediumFontWeight, TypeScaleTokens.labelMediumLineHeight, labelMediumLetterSpacing, null, 16645977);
        FontWeight labelLargeFontWeight = TypeScaleTokens.labelLargeFontWeight;
        FontStyle labelLargeFontStyle = TypeScaleTokens.labelLargeFontStyle;
        long labelLargeFontSize = TypeScaleTokens.labelLargeFontSize;
        long labelLargeLetterSpacing = TypeScaleTokens.labelLargeLetterSpacing;
        // Fills textStyle3 from the labelLarge tokens, in the same slot order as the first call.
        textStyle3 = TextStyle.copy(fontFamily, 0L, labelLargeFontSize, labelLargeFontStyle, labelLargeFontWeight, TypeScaleTokens.labelLargeLineHeight, labelLargeLetterSpacing, null, 16645977);
        FontWeight titleSmallFontWeight = TypeScaleTokens.titleSmallFontWeight;
        FontStyle titleSmallFontStyle = TypeScaleTokens.titleSmallFontStyle;
        long titleSmallFontSize = TypeScaleTokens.titleSmallFontSize;
        long titleSmallLetterSpacing = TypeScaleTokens.titleSmallLetterSpacing;
        // Fills textStyle4 from the titleSmall tokens, with size before style and weight as in
        // every call.
        textStyle4 = TextStyle.copy(fontFamily, 0L, titleSmallFontSize, titleSmallFontStyle, titleSmallFontWeight, TypeScaleTokens.titleSmallLineHeight, titleSmallLetterSpacing, null, 16645977);
        FontWeight titleMediumFontWeight = TypeScaleTokens.titleMediumFontWeight;
        FontStyle titleMediumFontStyle = TypeScaleTokens.titleMediumFontStyle;
        long titleMediumFontSize = TypeScaleTokens.titleMediumFontSize;
        long titleMediumLetterSpacing = TypeScaleTokens.titleMediumLetterSpacing;
        // Fills textStyle5 from the titleMedium tokens, in the same slot order as the first call.
        textStyle5 = TextStyle.copy(fontFamily, 0L, titleMediumFontSize, titleMediumFontStyle, titleMediumFontWeight, TypeScaleTokens.titleMediumLineHeight, titleMediumLetterSpacing, null, 16645977);
        FontWeight titleLargeFontWeight = TypeScaleTokens.titleLargeFontWeight;
        FontStyle titleLargeFontStyle = TypeScaleTokens.titleLargeFontStyle;
        long titleLargeFontSize = TypeScaleTokens.titleLargeFontSize;
        long titleLargeLetterSpacing = TypeScaleTokens.titleLargeLetterSpacing;
        // Fills textStyle6 from the titleLarge tokens, in the same slot order as the first call.
        textStyle6 = TextStyle.copy(fontFamily, 0L, titleLargeFontSize, titleLargeFontStyle, titleLargeFontWeight, TypeScaleTokens.titleLargeLineHeight, titleLargeLetterSpacing, null, 16645977);
        FontWeight headlineSmallFontWeight = TypeScaleTokens.headlineSmallFontWeight;
        FontStyle headlineSmallFontStyle = TypeScaleTokens.headlineSmallFontStyle;
        long headlineSmallFontSize = TypeScaleTokens.headlineSmallFontSize;
        long headlineSmallLetterSpacing = TypeScaleTokens.headlineSmallLetterSpacing;
        // Fills textStyle7 from the headlineSmall tokens, in the same slot order as the first
        // call.
        textStyle7 = TextStyle.copy(fontFamily, 0L, headlineSmallFontSize, headlineSmallFontStyle, headlineSmallFontWeight, TypeScaleTokens.headlineSmallLineHeight, headlineSmallLetterSpacing, null, 16645977);
        FontWeight headlineMediumFontWeight = TypeScaleTokens.headlineMediumFontWeight;
        FontStyle headlineMediumFontStyle = TypeScaleTokens.headlineMediumFontStyle;
        long headlineMediumFontSize = TypeScaleTokens.headlineMediumFontSize;
        long headlineMediumLetterSpacing = TypeScaleTokens.headlineMediumLetterSpacing;
        // Fills textStyle8 from the headlineMedium tokens, in the same slot order as the first
        // call.
        textStyle8 = TextStyle.copy(fontFamily, 0L, headlineMediumFontSize, headlineMediumFontStyle, headlineMediumFontWeight, TypeScaleTokens.headlineMediumLineHeight, headlineMediumLetterSpacing, null, 16645977);
        FontWeight headlineLargeFontWeight = TypeScaleTokens.headlineLargeFontWeight;
        FontStyle headlineLargeFontStyle = TypeScaleTokens.headlineLargeFontStyle;
        long headlineLargeFontSize = TypeScaleTokens.headlineLargeFontSize;
        long headlineLargeLetterSpacing = TypeScaleTokens.headlineLargeLetterSpacing;
        // Fills textStyle9 from the headlineLarge tokens, in the same slot order as the first
        // call.
        textStyle9 = TextStyle.copy(fontFamily, 0L, headlineLargeFontSize, headlineLargeFontStyle, headlineLargeFontWeight, TypeScaleTokens.headlineLargeLineHeight, headlineLargeLetterSpacing, null, 16645977);
        FontWeight bodySmallFontWeight = TypeScaleTokens.bodySmallFontWeight;
        FontStyle bodySmallFontStyle = TypeScaleTokens.bodySmallFontStyle;
        long bodySmallFontSize = TypeScaleTokens.bodySmallFontSize;
        long bodySmallLetterSpacing = TypeScaleTokens.bodySmallLetterSpacing;
        // Fills textStyle10 from the bodySmall tokens, with line height before letter spacing as
        // in every call.
        textStyle10 = TextStyle.copy(fontFamily, 0L, bodySmallFontSize, bodySmallFontStyle, bodySmallFontWeight, TypeScaleTokens.bodySmallLineHeight, bodySmallLetterSpacing, null, 16645977);
        FontWeight bodyMediumFontWeight = TypeScaleTokens.bodyMediumFontWeight;
        FontStyle bodyMediumFontStyle = TypeScaleTokens.bodyMediumFontStyle;
        long bodyMediumFontSize = TypeScaleTokens.bodyMediumFontSize;
        long bodyMediumLetterSpacing = TypeScaleTokens.bodyMediumLetterSpacing;
        // Fills textStyle11 from the bodyMedium tokens, in the same slot order as the first call.
        textStyle11 = TextStyle.copy(fontFamily, 0L, bodyMediumFontSize, bodyMediumFontStyle, bodyMediumFontWeight, TypeScaleTokens.bodyMediumLineHeight, bodyMediumLetterSpacing, null, 16645977);
        FontWeight bodyLargeFontWeight = TypeScaleTokens.bodyLargeFontWeight;
        FontStyle bodyLargeFontStyle = TypeScaleTokens.bodyLargeFontStyle;
        long bodyLargeFontSize = TypeScaleTokens.bodyLargeFontSize;
        long bodyLargeLetterSpacing = TypeScaleTokens.bodyLargeLetterSpacing;
        // Fills textStyle12 from the bodyLarge tokens, in the same slot order as the first call.
        textStyle12 = TextStyle.copy(fontFamily, 0L, bodyLargeFontSize, bodyLargeFontStyle, bodyLargeFontWeight, TypeScaleTokens.bodyLargeLineHeight, bodyLargeLetterSpacing, null, 16645977);
        FontWeight displaySmallFontWeight = TypeScaleTokens.displaySmallFontWeight;
        FontStyle displaySmallFontStyle = TypeScaleTokens.displaySmallFontStyle;
        long displaySmallFontSize = TypeScaleTokens.displaySmallFontSize;
        long displaySmallLetterSpacing = TypeScaleTokens.displaySmallLetterSpacing;
        // Fills textStyle13 from the displaySmall tokens, in the same slot order as the first
        // call.
        textStyle13 = TextStyle.copy(fontFamily, 0L, displaySmallFontSize, displaySmallFontStyle, displaySmallFontWeight, TypeScaleTokens.displaySmallLineHeight, displaySmallLetterSpacing, null, 16645977);
        FontWeight displayMediumFontWeight = TypeScaleTokens.displayMediumFontWeight;
        FontStyle displayMediumFontStyle = TypeScaleTokens.displayMediumFontStyle;
        long displayMediumFontSize = TypeScaleTokens.displayMediumFontSize;
        long displayMediumLetterSpacing = TypeScaleTokens.displayMediumLetterSpacing;
        // Fills textStyle14 from the displayMedium tokens, in the same slot order as the first
        // call.
        textStyle14 = TextStyle.copy(fontFamily, 0L, displayMediumFontSize, displayMediumFontStyle, displayMediumFontWeight, TypeScaleTokens.displayMediumLineHeight, displayMediumLetterSpacing, null, 16645977);
        FontWeight displayLargeFontWeight = TypeScaleTokens.displayLargeFontWeight;
        FontStyle displayLargeFontStyle = TypeScaleTokens.displayLargeFontStyle;
        long displayLargeFontSize = TypeScaleTokens.displayLargeFontSize;
        long displayLargeLetterSpacing = TypeScaleTokens.displayLargeLetterSpacing;
        // Fills textStyle15 from the displayLarge tokens, the last assigned field, in the same
        // slot order as the first call.
        textStyle15 = TextStyle.copy(fontFamily, 0L, displayLargeFontSize, displayLargeFontStyle, displayLargeFontWeight, TypeScaleTokens.displayLargeLineHeight, displayLargeLetterSpacing, null, 16645977);
        FontWeight secondaryContainerFontWeight = TypeScaleTokens.secondaryContainerFontWeight;
        FontStyle secondaryContainerFontStyle = TypeScaleTokens.secondaryContainerFontStyle;
        long secondaryContainerFontSize = TypeScaleTokens.secondaryContainerFontSize;
        long secondaryContainerLetterSpacing = TypeScaleTokens.secondaryContainerLetterSpacing;
        TextStyle.copy(fontFamily, 0L, secondaryContainerFontSize, secondaryContainerFontStyle, secondaryContainerFontWeight, TypeScaleTokens.secondaryContainerLineHeight, secondaryContainerLetterSpacing, null, 16645977);
        FontWeight tertiaryContainerFontWeight = TypeScaleTokens.tertiaryContainerFontWeight;
        FontStyle tertiaryContainerFontStyle = TypeScaleTokens.tertiaryContainerFontStyle;
        long tertiaryContainerFontSize = TypeScaleTokens.tertiaryContainerFontSize;
        long tertiaryContainerLetterSpacing = TypeScaleTokens.tertiaryContainerLetterSpacing;
        TextStyle.copy(fontFamily, 0L, tertiaryContainerFontSize, tertiaryContainerFontStyle, tertiaryContainerFontWeight, TypeScaleTokens.tertiaryContainerLineHeight, tertiaryContainerLetterSpacing, null, 16645977);
        FontWeight errorContainerFontWeight = TypeScaleTokens.errorContainerFontWeight;
        FontStyle errorContainerFontStyle = TypeScaleTokens.errorContainerFontStyle;
        long errorContainerFontSize = TypeScaleTokens.errorContainerFontSize;
        long errorContainerLetterSpacing = TypeScaleTokens.errorContainerLetterSpacing;
        TextStyle.copy(fontFamily, 0L, errorContainerFontSize, errorContainerFontStyle, errorContainerFontWeight, TypeScaleTokens.errorContainerLineHeight, errorContainerLetterSpacing, null, 16645977);
        FontWeight primaryFixedFontWeight = TypeScaleTokens.primaryFixedFontWeight;
        FontStyle primaryFixedFontStyle = TypeScaleTokens.primaryFixedFontStyle;
        long primaryFixedFontSize = TypeScaleTokens.primaryFixedFontSize;
        long primaryFixedLetterSpacing = TypeScaleTokens.primaryFixedLetterSpacing;
        TextStyle.copy(fontFamily, 0L, primaryFixedFontSize, primaryFixedFontStyle, primaryFixedFontWeight, TypeScaleTokens.primaryFixedLineHeight, primaryFixedLetterSpacing, null, 16645977);
        FontWeight secondaryFixedFontWeight = TypeScaleTokens.secondaryFixedFontWeight;
        FontStyle secondaryFixedFontStyle = TypeScaleTokens.secondaryFixedFontStyle;
        long secondaryFixedFontSize = TypeScaleTokens.secondaryFixedFontSize;
        long secondaryFixedLetterSpacing = TypeScaleTokens.secondaryFixedLetterSpacing;
        TextStyle.copy(fontFamily, 0L, secondaryFixedFontSize, secondaryFixedFontStyle, secondaryFixedFontWeight, TypeScaleTokens.secondaryFixedLineHeight, secondaryFixedLetterSpacing, null, 16645977);
        FontWeight tertiaryFixedFontWeight = TypeScaleTokens.tertiaryFixedFontWeight;
        FontStyle tertiaryFixedFontStyle = TypeScaleTokens.tertiaryFixedFontStyle;
        long tertiaryFixedFontSize = TypeScaleTokens.tertiaryFixedFontSize;
        long tertiaryFixedLetterSpacing = TypeScaleTokens.tertiaryFixedLetterSpacing;
        TextStyle.copy(fontFamily, 0L, tertiaryFixedFontSize, tertiaryFixedFontStyle, tertiaryFixedFontWeight, TypeScaleTokens.tertiaryFixedLineHeight, tertiaryFixedLetterSpacing, null, 16645977);
        FontWeight surfaceContainerLowestFontWeight = TypeScaleTokens.surfaceContainerLowestFontWeight;
        FontStyle surfaceContainerLowestFontStyle = TypeScaleTokens.surfaceContainerLowestFontStyle;
        long surfaceContainerLowestFontSize = TypeScaleTokens.surfaceContainerLowestFontSize;
        long surfaceContainerLowestLetterSpacing = TypeScaleTokens.surfaceContainerLowestLetterSpacing;
        TextStyle.copy(fontFamily, 0L, surfaceContainerLowestFontSize, surfaceContainerLowestFontStyle, surfaceContainerLowestFontWeight, TypeScaleTokens.surfaceContainerLowestLineHeight, surfaceContainerLowestLetterSpacing, null, 16645977);
        FontWeight surfaceContainerLowFontWeight = TypeScaleTokens.surfaceContainerLowFontWeight;
        FontStyle surfaceContainerLowFontStyle = TypeScaleTokens.surfaceContainerLowFontStyle;
        long surfaceContainerLowFontSize = TypeScaleTokens.surfaceContainerLowFontSize;
        long surfaceContainerLowLetterSpacing = TypeScaleTokens.surfaceContainerLowLetterSpacing;
        TextStyle.copy(fontFamily, 0L, surfaceContainerLowFontSize, surfaceContainerLowFontStyle, surfaceContainerLowFontWeight, TypeScaleTokens.surfaceContainerLowLineHeight, surfaceContainerLowLetterSpacing, null, 16645977);
        FontWeight surfaceContainerFontWeight = TypeScaleTokens.surfaceContainerFontWeight;
        FontStyle surfaceContainerFontStyle = TypeScaleTokens.surfaceContainerFontStyle;
        long surfaceContainerFontSize = TypeScaleTokens.surfaceContainerFontSize;
        long surfaceContainerLetterSpacing = TypeScaleTokens.surfaceContainerLetterSpacing;
        TextStyle.copy(fontFamily, 0L, surfaceContainerFontSize, surfaceContainerFontStyle, surfaceContainerFontWeight, TypeScaleTokens.surfaceContainerLineHeight, surfaceContainerLetterSpacing, null, 16645977);
        FontWeight onSurfaceMutedFontWeight = TypeScaleTokens.onSurfaceMutedFontWeight;
        FontStyle onSurfaceMutedFontStyle = TypeScaleTokens.onSurfaceMutedFontStyle;
        long onSurfaceMutedFontSize = TypeScaleTokens.onSurfaceMutedFontSize;
        long onSurfaceMutedLetterSpacing = TypeScaleTokens.onSurfaceMutedLetterSpacing;
        TextStyle.copy(fontFamily, 0L, onSurfaceMutedFontSize, onSurfaceMutedFontStyle, onSurfaceMutedFontWeight, TypeScaleTokens.onSurfaceMutedLineHeight, onSurfaceMutedLetterSpacing, null, 16645977);
        FontWeight onSurfaceFaintFontWeight = TypeScaleTokens.onSurfaceFaintFontWeight;
        FontStyle onSurfaceFaintFontStyle = TypeScaleTokens.onSurfaceFaintFontStyle;
        long onSurfaceFaintFontSize = TypeScaleTokens.onSurfaceFaintFontSize;
        long onSurfaceFaintLetterSpacing = TypeScaleTokens.onSurfaceFaintLetterSpacing;
        TextStyle.copy(fontFamily, 0L, onSurfaceFaintFontSize, onSurfaceFaintFontStyle, onSurfaceFaintFontWeight, TypeScaleTokens.onSurfaceFaintLineHeight, onSurfaceFaintLetterSpacing, null, 16645977);
        FontWeight inverseOnSurfaceFontWeight = TypeScaleTokens.inverseOnSurfaceFontWeight;
        FontStyle inverseOnSurfaceFontStyle = TypeScaleTokens.inverseOnSurfaceFontStyle;
        long inverseOnSurfaceFontSize = TypeScaleTokens.inverseOnSurfaceFontSize;
        long inverseOnSurfaceLetterSpacing = TypeScaleTokens.inverseOnSurfaceLetterSpacing;
        TextStyle.copy(fontFamily, 0L, inverseOnSurfaceFontSize, inverseOnSurfaceFontStyle, inverseOnSurfaceFontWeight, TypeScaleTokens.inverseOnSurfaceLineHeight, inverseOnSurfaceLetterSpacing, null, 16645977);
        FontWeight inverseSurfaceFontWeight = TypeScaleTokens.inverseSurfaceFontWeight;
        FontStyle inverseSurfaceFontStyle = TypeScaleTokens.inverseSurfaceFontStyle;
        long inverseSurfaceFontSize = TypeScaleTokens.inverseSurfaceFontSize;
        long inverseSurfaceLetterSpacing = TypeScaleTokens.inverseSurfaceLetterSpacing;
        TextStyle.copy(fontFamily, 0L, inverseSurfaceFontSize, inverseSurfaceFontStyle, inverseSurfaceFontWeight, TypeScaleTokens.inverseSurfaceLineHeight, inverseSurfaceLetterSpacing, null, 16645977);
        FontWeight inversePrimaryFontWeight = TypeScaleTokens.inversePrimaryFontWeight;
        FontStyle inversePrimaryFontStyle = TypeScaleTokens.inversePrimaryFontStyle;
        long inversePrimaryFontSize = TypeScaleTokens.inversePrimaryFontSize;
        long inversePrimaryLetterSpacing = TypeScaleTokens.inversePrimaryLetterSpacing;
        TextStyle.copy(fontFamily, 0L, inversePrimaryFontSize, inversePrimaryFontStyle, inversePrimaryFontWeight, TypeScaleTokens.inversePrimaryLineHeight, inversePrimaryLetterSpacing, null, 16645977);
        FontWeight scrimFontWeight = TypeScaleTokens.scrimFontWeight;
        FontStyle scrimFontStyle = TypeScaleTokens.scrimFontStyle;
        long scrimFontSize = TypeScaleTokens.scrimFontSize;
        long scrimLetterSpacing = TypeScaleTokens.scrimLetterSpacing;
        TextStyle.copy(fontFamily, 0L, scrimFontSize, scrimFontStyle, scrimFontWeight, TypeScaleTokens.scrimLineHeight, scrimLetterSpacing, null, 16645977);
    }
}
