/*
 * Stand-in for Compose Material 3's type-scale tokens: for each style name a font weight, font
 * style, size, line height and letter spacing (text units packed as TextUnits.sp). The fifteen
 * Material names carry the values of the published Material 3 type scale. The other names, which
 * TextStyles copies and then drops, carry the body-medium values.
 */
package unnamed;

public final class TypeScaleTokens {
    private TypeScaleTokens() {
    }

    /**
     * Unlike the public Material 3 type-scale tokens, which also give each style a font family,
     * this stub keeps no family, so the styles built from these tokens carry none.
     */
    public static final FontWeight labelSmallFontWeight = new FontWeight(500);
    public static final FontStyle labelSmallFontStyle = FontStyle.Normal;
    public static final long labelSmallFontSize = TextUnits.sp(11.0f);
    public static final long labelSmallLineHeight = TextUnits.sp(16.0f);
    public static final long labelSmallLetterSpacing = TextUnits.sp(0.5f);

    public static final FontWeight labelMediumFontWeight = new FontWeight(500);
    public static final FontStyle labelMediumFontStyle = FontStyle.Normal;
    public static final long labelMediumFontSize = TextUnits.sp(12.0f);
    public static final long labelMediumLineHeight = TextUnits.sp(16.0f);
    public static final long labelMediumLetterSpacing = TextUnits.sp(0.5f);

    public static final FontWeight labelLargeFontWeight = new FontWeight(500);
    public static final FontStyle labelLargeFontStyle = FontStyle.Normal;
    public static final long labelLargeFontSize = TextUnits.sp(14.0f);
    public static final long labelLargeLineHeight = TextUnits.sp(20.0f);
    public static final long labelLargeLetterSpacing = TextUnits.sp(0.1f);

    public static final FontWeight titleSmallFontWeight = new FontWeight(500);
    public static final FontStyle titleSmallFontStyle = FontStyle.Normal;
    public static final long titleSmallFontSize = TextUnits.sp(14.0f);
    public static final long titleSmallLineHeight = TextUnits.sp(20.0f);
    public static final long titleSmallLetterSpacing = TextUnits.sp(0.1f);

    public static final FontWeight titleMediumFontWeight = new FontWeight(500);
    public static final FontStyle titleMediumFontStyle = FontStyle.Normal;
    public static final long titleMediumFontSize = TextUnits.sp(16.0f);
    public static final long titleMediumLineHeight = TextUnits.sp(24.0f);
    public static final long titleMediumLetterSpacing = TextUnits.sp(0.15f);

    public static final FontWeight titleLargeFontWeight = new FontWeight(400);
    public static final FontStyle titleLargeFontStyle = FontStyle.Normal;
    public static final long titleLargeFontSize = TextUnits.sp(22.0f);
    public static final long titleLargeLineHeight = TextUnits.sp(28.0f);
    public static final long titleLargeLetterSpacing = TextUnits.sp(0.0f);

    public static final FontWeight headlineSmallFontWeight = new FontWeight(400);
    public static final FontStyle headlineSmallFontStyle = FontStyle.Normal;
    public static final long headlineSmallFontSize = TextUnits.sp(24.0f);
    public static final long headlineSmallLineHeight = TextUnits.sp(32.0f);
    public static final long headlineSmallLetterSpacing = TextUnits.sp(0.0f);

    public static final FontWeight headlineMediumFontWeight = new FontWeight(400);
    public static final FontStyle headlineMediumFontStyle = FontStyle.Normal;
    public static final long headlineMediumFontSize = TextUnits.sp(28.0f);
    public static final long headlineMediumLineHeight = TextUnits.sp(36.0f);
    public static final long headlineMediumLetterSpacing = TextUnits.sp(0.0f);

    public static final FontWeight headlineLargeFontWeight = new FontWeight(400);
    public static final FontStyle headlineLargeFontStyle = FontStyle.Normal;
    public static final long headlineLargeFontSize = TextUnits.sp(32.0f);
    public static final long headlineLargeLineHeight = TextUnits.sp(40.0f);
    public static final long headlineLargeLetterSpacing = TextUnits.sp(0.0f);

    public static final FontWeight bodySmallFontWeight = new FontWeight(400);
    public static final FontStyle bodySmallFontStyle = FontStyle.Normal;
    public static final long bodySmallFontSize = TextUnits.sp(12.0f);
    public static final long bodySmallLineHeight = TextUnits.sp(16.0f);
    public static final long bodySmallLetterSpacing = TextUnits.sp(0.4f);

    public static final FontWeight bodyMediumFontWeight = new FontWeight(400);
    public static final FontStyle bodyMediumFontStyle = FontStyle.Normal;
    public static final long bodyMediumFontSize = TextUnits.sp(14.0f);
    public static final long bodyMediumLineHeight = TextUnits.sp(20.0f);
    public static final long bodyMediumLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight bodyLargeFontWeight = new FontWeight(400);
    public static final FontStyle bodyLargeFontStyle = FontStyle.Normal;
    public static final long bodyLargeFontSize = TextUnits.sp(16.0f);
    public static final long bodyLargeLineHeight = TextUnits.sp(24.0f);
    public static final long bodyLargeLetterSpacing = TextUnits.sp(0.5f);

    public static final FontWeight displaySmallFontWeight = new FontWeight(400);
    public static final FontStyle displaySmallFontStyle = FontStyle.Normal;
    public static final long displaySmallFontSize = TextUnits.sp(36.0f);
    public static final long displaySmallLineHeight = TextUnits.sp(44.0f);
    public static final long displaySmallLetterSpacing = TextUnits.sp(0.0f);

    public static final FontWeight displayMediumFontWeight = new FontWeight(400);
    public static final FontStyle displayMediumFontStyle = FontStyle.Normal;
    public static final long displayMediumFontSize = TextUnits.sp(45.0f);
    public static final long displayMediumLineHeight = TextUnits.sp(52.0f);
    public static final long displayMediumLetterSpacing = TextUnits.sp(0.0f);

    public static final FontWeight displayLargeFontWeight = new FontWeight(400);
    public static final FontStyle displayLargeFontStyle = FontStyle.Normal;
    public static final long displayLargeFontSize = TextUnits.sp(57.0f);
    public static final long displayLargeLineHeight = TextUnits.sp(64.0f);
    public static final long displayLargeLetterSpacing = TextUnits.sp(-0.25f);

    /**
     * The public Material 3 type-scale tokens have no entries under this name or the following
     * colour-role names; only this stub defines them.
     */
    public static final FontWeight secondaryContainerFontWeight = new FontWeight(400);
    public static final FontStyle secondaryContainerFontStyle = FontStyle.Normal;
    public static final long secondaryContainerFontSize = TextUnits.sp(14.0f);
    public static final long secondaryContainerLineHeight = TextUnits.sp(20.0f);
    public static final long secondaryContainerLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight tertiaryContainerFontWeight = new FontWeight(400);
    public static final FontStyle tertiaryContainerFontStyle = FontStyle.Normal;
    public static final long tertiaryContainerFontSize = TextUnits.sp(14.0f);
    public static final long tertiaryContainerLineHeight = TextUnits.sp(20.0f);
    public static final long tertiaryContainerLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight errorContainerFontWeight = new FontWeight(400);
    public static final FontStyle errorContainerFontStyle = FontStyle.Normal;
    public static final long errorContainerFontSize = TextUnits.sp(14.0f);
    public static final long errorContainerLineHeight = TextUnits.sp(20.0f);
    public static final long errorContainerLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight primaryFixedFontWeight = new FontWeight(400);
    public static final FontStyle primaryFixedFontStyle = FontStyle.Normal;
    public static final long primaryFixedFontSize = TextUnits.sp(14.0f);
    public static final long primaryFixedLineHeight = TextUnits.sp(20.0f);
    public static final long primaryFixedLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight secondaryFixedFontWeight = new FontWeight(400);
    public static final FontStyle secondaryFixedFontStyle = FontStyle.Normal;
    public static final long secondaryFixedFontSize = TextUnits.sp(14.0f);
    public static final long secondaryFixedLineHeight = TextUnits.sp(20.0f);
    public static final long secondaryFixedLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight tertiaryFixedFontWeight = new FontWeight(400);
    public static final FontStyle tertiaryFixedFontStyle = FontStyle.Normal;
    public static final long tertiaryFixedFontSize = TextUnits.sp(14.0f);
    public static final long tertiaryFixedLineHeight = TextUnits.sp(20.0f);
    public static final long tertiaryFixedLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight surfaceContainerLowestFontWeight = new FontWeight(400);
    public static final FontStyle surfaceContainerLowestFontStyle = FontStyle.Normal;
    public static final long surfaceContainerLowestFontSize = TextUnits.sp(14.0f);
    public static final long surfaceContainerLowestLineHeight = TextUnits.sp(20.0f);
    public static final long surfaceContainerLowestLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight surfaceContainerLowFontWeight = new FontWeight(400);
    public static final FontStyle surfaceContainerLowFontStyle = FontStyle.Normal;
    public static final long surfaceContainerLowFontSize = TextUnits.sp(14.0f);
    public static final long surfaceContainerLowLineHeight = TextUnits.sp(20.0f);
    public static final long surfaceContainerLowLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight surfaceContainerFontWeight = new FontWeight(400);
    public static final FontStyle surfaceContainerFontStyle = FontStyle.Normal;
    public static final long surfaceContainerFontSize = TextUnits.sp(14.0f);
    public static final long surfaceContainerLineHeight = TextUnits.sp(20.0f);
    public static final long surfaceContainerLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight onSurfaceMutedFontWeight = new FontWeight(400);
    public static final FontStyle onSurfaceMutedFontStyle = FontStyle.Normal;
    public static final long onSurfaceMutedFontSize = TextUnits.sp(14.0f);
    public static final long onSurfaceMutedLineHeight = TextUnits.sp(20.0f);
    public static final long onSurfaceMutedLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight onSurfaceFaintFontWeight = new FontWeight(400);
    public static final FontStyle onSurfaceFaintFontStyle = FontStyle.Normal;
    public static final long onSurfaceFaintFontSize = TextUnits.sp(14.0f);
    public static final long onSurfaceFaintLineHeight = TextUnits.sp(20.0f);
    public static final long onSurfaceFaintLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight inverseOnSurfaceFontWeight = new FontWeight(400);
    public static final FontStyle inverseOnSurfaceFontStyle = FontStyle.Normal;
    public static final long inverseOnSurfaceFontSize = TextUnits.sp(14.0f);
    public static final long inverseOnSurfaceLineHeight = TextUnits.sp(20.0f);
    public static final long inverseOnSurfaceLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight inverseSurfaceFontWeight = new FontWeight(400);
    public static final FontStyle inverseSurfaceFontStyle = FontStyle.Normal;
    public static final long inverseSurfaceFontSize = TextUnits.sp(14.0f);
    public static final long inverseSurfaceLineHeight = TextUnits.sp(20.0f);
    public static final long inverseSurfaceLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight inversePrimaryFontWeight = new FontWeight(400);
    public static final FontStyle inversePrimaryFontStyle = FontStyle.Normal;
    public static final long inversePrimaryFontSize = TextUnits.sp(14.0f);
    public static final long inversePrimaryLineHeight = TextUnits.sp(20.0f);
    public static final long inversePrimaryLetterSpacing = TextUnits.sp(0.25f);

    public static final FontWeight scrimFontWeight = new FontWeight(400);
    public static final FontStyle scrimFontStyle = FontStyle.Normal;
    public static final long scrimFontSize = TextUnits.sp(14.0f);
    public static final long scrimLineHeight = TextUnits.sp(20.0f);
    public static final long scrimLetterSpacing = TextUnits.sp(0.25f);
}
