/*
 * A value pairing a packed glow color with a draw padding, with equality and hash built from both
 * fields.
 */
package unnamed;

public final class OverscrollConfiguration {
   public long glowColor;
   public PaddingSpec drawPadding;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         Class otherClass;
         if (other != null) {
            otherClass = other.getClass();
         } else {
            otherClass = null;
         }

         // Classes are compared exactly, and a null other has a null class here, so equals returns
         // false for it.
         if (!OverscrollConfiguration.class.equals(otherClass)) {
            return false;
         }

         OverscrollConfiguration that = (OverscrollConfiguration) other;
         // Colors are compared through PackedLongs.equal and paddings through their own equals.
         if (!PackedLongs.equal(this.glowColor, that.glowColor) || !this.drawPadding.equals(that.drawPadding)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the color hash plus the padding hash, using the same two fields as
      // equals.
      return this.drawPadding.hashCode() + Long.hashCode(this.glowColor) * 31;
   }

   @Override
   public final String toString() {
      return "OverscrollConfiguration(glowColor=" + ColorValue.describe(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
   }
}
