/*
 * Horizontal arrangement that places children one after another with a fixed gap and writes each
 * start offset into outPositions. In right-to-left layouts the first child sits at the far end.
 * Gaps shrink when room runs out, so every position stays within totalSize. onScroll reuses the
 * same placement with left-to-right direction, and preFlingOffset reports reportedSpacing.
 */
package unnamed;

public final class SpacedAlignedArrangement implements HorizontalArrangement, NestedScrollConsumer {
    public float spacing;
    public Assertions crossAlignment;
    public float reportedSpacing;

    @Override
    public void arrange(PixelDensity density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // With no children, outPositions is left untouched.
        if(sizes.length == 0) {
            return;
        }
        int index = 0;
        int spacePx = density.roundToPx(this.spacing);
        boolean rtl = layoutDirection == LayoutDirection.Rtl;
        int remaining;
        if(rtl) {
            // Items are placed from the end, each followed by at most spacePx of gap.
            int position = totalSize;
            int gap = 0;
            for(int i = 0; i < sizes.length; ++i) {
                outPositions[i] = Math.max(0, position - sizes[i]);
                gap = Math.min(spacePx, outPositions[i]);
                position = outPositions[i] - gap;
            }
            // Example: totalSize 100, two children of 30 and 10 px spacing give positions 70 and
            // 30; position ends at 20, so remaining is 30.
            remaining = position + gap;
        }
        else {
            int position = 0;
            int gap = 0;
            int i = 0;
            for(int size : sizes) {
                outPositions[i] = Math.min(position, totalSize - size);
                gap = Math.min(spacePx, totalSize - outPositions[i] - size);
                position = outPositions[i] + size + gap;
                ++i;
            }
            // Example: totalSize 100, two children of 30 and 10 px spacing give positions 0 and
            // 40; position ends at 80, so remaining is 100 - 70 = 30, the space after the last
            // child.
            remaining = totalSize - (position - gap);
        }
        if(remaining > 0) {
            int offset = Math.round((1.0f + (layoutDirection == LayoutDirection.Ltr ? -1.0f : 1.0f)) * (remaining / 2.0f));
            if(rtl) {
                offset -= remaining;
            }
            if(offset != 0) {
                for(int length = outPositions.length; index < length; ++index) {
                    outPositions[index] = outPositions[index] + offset;
                }
            }
        }
    }

    @Override
    public float preFlingOffset() {
        return this.reportedSpacing;
    }

    @Override
    public void onScroll(int totalSize, MeasureContext context, int[] sizes, int[] outPositions) {
        this.arrange(context, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // reportedSpacing plays no part in equality, and crossAlignment is compared by reference.
        if(other instanceof SpacedAlignedArrangement && FloatUtils.equalsValue(this.spacing, ((SpacedAlignedArrangement)other).spacing) && this.crossAlignment == ((SpacedAlignedArrangement)other).crossAlignment) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.crossAlignment.hashCode() + (Float.hashCode(this.spacing) * 31 + 1231) * 31;
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + FloatUtils.format(this.spacing) + ", " + this.crossAlignment + ")";
    }
}
