/*
 * Records where one paragraph sits in a larger text: its character range, its line range and its
 * top and bottom. coerceOffset and clampIndex convert between global offsets and paragraph-local
 * offsets using startIndex. equals, hashCode and toString cover every field.
 */
package unnamed;

public final class ParagraphInfo {
    public TextParagraph paragraph;
    public int startIndex;
    public int endIndex;
    public int startLineIndex;
    public int endLineIndex;
    public float top;
    public float bottom;

    // Shifts a packed local range by startIndex; a zero range may be returned unchanged.
    public final long coerceOffset(long offset, boolean maxValue) {
        // When maxValue is set and the offset equals PackedRange.ZERO, that value is returned as
        // is instead of being shifted by startIndex.
        if (maxValue) {
            long zero = PackedRange.ZERO;
            if (PackedRange.equalsPacked(offset, zero)) {
                return zero;
            }
        }
        int stable = PackedRange.stable;
        int startIndex = this.startIndex;
        // The high 32 bits hold the start and the low 32 bits hold the end, and each is shifted by
        // startIndex. For example, local (2, 5) in a paragraph starting at 10 becomes (12, 15).
        return RangeFactory.pack((int) (offset >> 32) + startIndex, (int) (offset & 0xffffffffL) + startIndex);
    }

    public final int clampIndex(int offset) {
        int startIndex = this.startIndex;
        // A global offset is clamped by Coercion.coerceIn to startIndex and endIndex, then made
        // local. With startIndex 10 and endIndex 20, an offset of 15 gives 5.
        return MathUtils.clamp(offset, startIndex, this.endIndex) - startIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ParagraphInfo) {
                ParagraphInfo other = (ParagraphInfo) o;
                // Paragraphs are compared by reference, not by their own equals.
                if (this.paragraph != other.paragraph) {
                    return false;
                }
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
                // ==.
                if (this.startIndex == other.startIndex && this.endIndex == other.endIndex
                        && this.startLineIndex == other.startLineIndex && this.endLineIndex == other.endLineIndex
                        && Float.compare(this.top, other.top) == 0 && Float.compare(this.bottom, other.bottom) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The paragraph is hashed without a null check, and each later field is folded in through
        // HashHelpers with multiplier 31.
        int i = this.paragraph.hashCode() * 31;
        int h1 = HashHelpers.mixInt(this.startIndex, i, 31);
        int h2 = HashHelpers.mixInt(this.endIndex, h1, 31);
        int h3 = HashHelpers.mixInt(this.startLineIndex, h2, 31);
        int h4 = HashHelpers.mixInt(this.endLineIndex, h3, 31);
        int h5 = HashHelpers.mixFloat(this.top, h4, 31);
        return Float.hashCode(this.bottom) + h5;
    }

    @Override
    public final String toString() {
        return "ParagraphInfo(paragraph=" + this.paragraph + ", startIndex=" + this.startIndex + ", endIndex="
                + this.endIndex + ", startLineIndex=" + this.startLineIndex + ", endLineIndex=" + this.endLineIndex
                + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
