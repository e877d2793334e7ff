/*
 * Describes a linear gradient by its colors, optional stops and two packed offsets, and turns it
 * into a platform Shader once the drawing size is known. createShader resolves infinite offset
 * coordinates against that size, checks colors against stops, and hands arrays to ShaderNatives.
 * equals, hashCode and toString treat the four fields as the value.
 */
package unnamed;

import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class LinearGradientShader extends ShaderBase {
    public final List colors;
    public final ArrayList stops;
    /**
     * Packed offsets: the high 32 bits hold the float bits of x, and the low 32 bits hold those of
     * y.
     */
    public final long start;
    public final long end;

    @Override
    public final Shader createShader(long size) {
        long startOffset = this.start;
        float resolvedStartX = Float.intBitsToFloat(Float.intBitsToFloat((int)(startOffset >> 32)) == Float.POSITIVE_INFINITY ? (int)(size >> 32) : (int)(startOffset >> 32));
        float resolvedStartY = Float.intBitsToFloat(Float.intBitsToFloat((int)(startOffset & 4294967295L)) == Float.POSITIVE_INFINITY ? (int)(size & 4294967295L) : (int)(startOffset & 4294967295L));
        long resolvedStart = (long)Float.floatToRawIntBits(resolvedStartX) << 32 | (long)Float.floatToRawIntBits(resolvedStartY) & 4294967295L;
        long endOffset = this.end;
        float resolvedEndX = Float.intBitsToFloat(Float.intBitsToFloat((int)(endOffset >> 32)) == Float.POSITIVE_INFINITY ? (int)(size >> 32) : (int)(endOffset >> 32));
        float resolvedEndY = Float.intBitsToFloat(Float.intBitsToFloat((int)(endOffset & 4294967295L)) == Float.POSITIVE_INFINITY ? (int)(size & 4294967295L) : (int)(endOffset & 4294967295L));
        long resolvedEnd = (long)Float.floatToRawIntBits(resolvedEndX) << 32 | (long)Float.floatToRawIntBits(resolvedEndY) & 4294967295L;
        CollectionUtils.validateColorStops(this.colors, this.stops);
        long[] colors = CollectionUtils.toLongArray(this.colors);
        // When stops is null, null goes to the native call instead of a float array.
        return ShaderNatives.natives.createLinearGradient(resolvedStart, resolvedEnd, colors, this.stops == null ? null : ListConversions.toFloatArray(this.stops), 0);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof LinearGradientShader
                && this.colors.equals(((LinearGradientShader)other).colors)
                && CollectionUtils.equalsNullable(this.stops, ((LinearGradientShader)other).stops)
                && Offsets.equalsOffset(this.start, ((LinearGradientShader)other).start)
                && Offsets.equalsOffset(this.end, ((LinearGradientShader)other).end);
    }

    @Override
    public final int hashCode() {
        int result = this.colors.hashCode() * 31;
        result = (result + (this.stops != null ? this.stops.hashCode() : 0)) * 31;
        result = DataClassHelpers.combineHash(this.start, result, 31);
        return DataClassHelpers.combineHash(this.end, result, 31);
    }

    @Override
    public final String toString() {
        long start = this.start;
        // only printed when both coordinates are finite
        String startString = ((start & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? "start=" + Offsets.offsetString(start) + ", " : "";
        long end = this.end;
        String endString = ((end & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                ? "end=" + Offsets.offsetString(end) + ", " : "";
        // Always names tile mode 0, matching the value given to the native call in createShader.
        String tileModeString = ComposeHelpers.tileModeName(0);
        return "LinearGradient(colors=" + this.colors + ", stops=" + this.stops + ", " + startString + endString + "tileMode=" + tileModeString + ")";
    }

    public LinearGradientShader(List colors, ArrayList stops, long start, long end) {
        super();
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

}
