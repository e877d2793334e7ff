/*
 * Merges paragraph-style overrides into an existing ParagraphSpec.
 */
package unnamed;

public abstract class TextStyleCopier {
   public static final int defaultFlags = 0;
   public static final long defaultColor;

   static {
      TextUnitType[] types = TextUnits.types;
      defaultColor = TextUnits.UNSPECIFIED;
   }

   public static final ParagraphSpec copyWith(ParagraphSpec style, int textAlign, int textDirection, long lineHeight, TextIndentSpec textIndent, PlatformParagraph platformStyle, LineHeightSpec lineHeightStyle, int lineBreak, int hyphens, TextMotionSpec textMotion) {
      // An argument counts as an override only when it is set: a nonzero int, a non-null object,
      // or a lineHeight with a nonzero value in bits 32 to 39. If no set argument differs from the
      // style, the style itself is returned and nothing is allocated. For example, textAlign 3
      // against a style whose textAlign is already 3, with all other arguments unset, returns the
      // same style.
      if (textAlign != 0 && textAlign != style.textAlign || ((lineHeight & 0xFF00000000L) != 0L && !TextUnits.equal(lineHeight, style.lineHeight)) || textIndent != null && !textIndent.equals(style.textIndent) || textDirection != 0 && textDirection != style.textDirection || platformStyle != null && !platformStyle.equals(style.platformStyle) || lineHeightStyle != null && !lineHeightStyle.equals(style.lineHeightStyle) || lineBreak != 0 && lineBreak != style.lineBreak || hyphens != 0 && hyphens != style.hyphens || textMotion != null && !textMotion.equals(style.textMotion)) {
         TextUnitType[] types = TextUnits.types;
         long newLineHeight;
         // A lineHeight with zero in bits 32 to 39 counts as unset, so the style's line height is
         // kept.
         if ((0xFF00000000L & lineHeight) == 0L) {
            newLineHeight = style.lineHeight;
         } else {
            newLineHeight = lineHeight;
         }

         Object newIndent;
         if (textIndent == null) {
            newIndent = style.textIndent;
         } else {
            newIndent = textIndent;
         }

         int newAlign;
         if (textAlign == 0) {
            newAlign = style.textAlign;
         } else {
            newAlign = textAlign;
         }

         int newDirection;
         if (textDirection == 0) {
            newDirection = style.textDirection;
         } else {
            newDirection = textDirection;
         }

         PlatformParagraph existingPlatform = style.platformStyle;
         PlatformParagraph newPlatform = platformStyle;
         // When the style has no platform style, the argument is used as given, even if null.
         // Otherwise a null argument falls back to the existing platform style.
         if (existingPlatform != null) {
            newPlatform = platformStyle;
            if (platformStyle == null) {
               newPlatform = existingPlatform;
            }
         }

         if (lineHeightStyle == null) {
            lineHeightStyle = style.lineHeightStyle;
         }

         int newLineBreak;
         if (lineBreak == 0) {
            newLineBreak = style.lineBreak;
         } else {
            newLineBreak = lineBreak;
         }

         int newHyphens;
         if (hyphens == 0) {
            newHyphens = style.hyphens;
         } else {
            newHyphens = hyphens;
         }

         if (textMotion == null) {
            textMotion = style.textMotion;
         }

         // Every field not overridden keeps the style's value, so only the requested fields change
         // in the new spec.
         return new ParagraphSpec(newAlign, newDirection, newLineHeight, (TextIndentSpec) newIndent, newPlatform, lineHeightStyle, newLineBreak, newHyphens, textMotion);
      } else {
         return style;
      }
   }
}
