/*
 * Scales a packed font size by an em multiplier, failing when the multiplier is not em or when the
 * font size itself is em.
 */
package unnamed;

public abstract class FontSizeConverter {
   public static final long DEFAULT_FONT_SIZE = TextUnitUtils.getEx(14);

   public static final long multiplyEm(long fontSize, long multiplier) {
      if (TextUnit.isEm(multiplier)) {
         if (!TextUnit.isEm(fontSize)) {
            // The bits under 0xff00000000L hold the unit type. A zero type means fontSize carries
            // none, so DEFAULT_FONT_SIZE is scaled instead and its type is kept.
            long type = fontSize & 0xff00000000L;
            if (type == 0L) {
               float factor = TextUnit.getValue(multiplier);
               long fallback = DEFAULT_FONT_SIZE;
               TextUnitUtils.checkArithmetic(fallback);
               return TextUnitUtils.pack(TextUnit.getValue(fallback) * factor, 0xff00000000L & fallback);
            }
            float factor = TextUnit.getValue(multiplier);
            TextUnitUtils.checkArithmetic(fontSize);
            // The result keeps fontSize's unit type. For example, a fontSize of value 16 with a
            // multiplier of 1.5 gives 24 in the same unit.
            return TextUnitUtils.pack(TextUnit.getValue(fontSize) * factor, type);
         }
         Checks.throwIllegalState(Strings.concat("Cannot convert Em to Px when style.fontSize is Em (", TextUnit.describe(multiplier),
               "). Please declare the style.fontSize with Sp units instead."));
         return 0L;
      }
      Checks.throwIllegalArgument(Strings.concat("The multiplier must be in em, but was ", TextUnit.describe(multiplier), "."));
      return 0L;
   }
}
