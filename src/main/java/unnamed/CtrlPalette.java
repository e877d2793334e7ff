/*
 * Holds one immutable palette: a dark flag and nineteen long values, each printed by
 * ColorText.format in toString. It behaves as a value type. equals, hashCode, toString and the
 * constructor all walk the fields in the same declaration order, so adding or reordering a field
 * means changing all four members together.
 */
package unnamed;

public final class CtrlPalette
{
    /**
     * Compared first in equals and hashed first, so two palettes that differ only in this flag are
     * rejected before any color is examined.
     */
    public final boolean isDark;
    /**
     * Each long field is compared with PackedValues.equal rather than ==, and is folded into the
     * hash through DataClassHelpers.combineHash.
     */
    public final long accent;
    public final long accentText;
    public final long background;
    public final long surface;
    public final long raised;
    public final long outline;
    public final long controlOutline;
    public final long divider;
    public final long text;
    public final long muted;
    public final long inactive;
    public final long switchTrackOff;
    public final long switchKnobOff;
    public final long progressTrack;
    public final long progressFill;
    public final long emptyCell;
    public final long error;
    public final long onError;
    public final long onAccent;

    /**
     * Checks identity, then type, then each field in declaration order, and returns false at the
     * first mismatch. A null or foreign-type argument fails the instanceof test and yields false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CtrlPalette)) {
            return false;
        } else {
            CtrlPalette palette = (CtrlPalette)other;
            if (this.isDark != palette.isDark) {
                return false;
            } else if (!PackedValues.equal(this.accent, palette.accent)) {
                return false;
            } else if (!PackedValues.equal(this.accentText, palette.accentText)) {
                return false;
            } else if (!PackedValues.equal(this.background, palette.background)) {
                return false;
            } else if (!PackedValues.equal(this.surface, palette.surface)) {
                return false;
            } else if (!PackedValues.equal(this.raised, palette.raised)) {
                return false;
            } else if (!PackedValues.equal(this.outline, palette.outline)) {
                return false;
            } else if (!PackedValues.equal(this.controlOutline, palette.controlOutline)) {
                return false;
            } else if (!PackedValues.equal(this.divider, palette.divider)) {
                return false;
            } else if (!PackedValues.equal(this.text, palette.text)) {
                return false;
            } else if (!PackedValues.equal(this.muted, palette.muted)) {
                return false;
            } else if (!PackedValues.equal(this.inactive, palette.inactive)) {
                return false;
            } else if (!PackedValues.equal(this.switchTrackOff, palette.switchTrackOff)) {
                return false;
            } else if (!PackedValues.equal(this.switchKnobOff, palette.switchKnobOff)) {
                return false;
            } else if (!PackedValues.equal(this.progressTrack, palette.progressTrack)) {
                return false;
            } else if (!PackedValues.equal(this.progressFill, palette.progressFill)) {
                return false;
            } else if (!PackedValues.equal(this.emptyCell, palette.emptyCell)) {
                return false;
            } else if (!PackedValues.equal(this.error, palette.error)) {
                return false;
            } else if (!PackedValues.equal(this.onError, palette.onError)) {
                return false;
            } else {
                // Once every earlier field has matched, the last field alone decides the result.
                return PackedValues.equal(this.onAccent, palette.onAccent);
            }
        }
    }


    /**
     * Uses a 31-multiplier chain seeded from isDark. For isDark true the seed is
     * Boolean.hashCode(true) * 31, that is 1231 * 31 = 38161.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isDark) * 31;
        // combineHash receives the field value, the running result and the multiplier 31, in that
        // order, for every field from accent through onError.
        result = DataClassHelpers.combineHash(this.accent, result, 31);
        result = DataClassHelpers.combineHash(this.accentText, result, 31);
        result = DataClassHelpers.combineHash(this.background, result, 31);
        result = DataClassHelpers.combineHash(this.surface, result, 31);
        result = DataClassHelpers.combineHash(this.raised, result, 31);
        result = DataClassHelpers.combineHash(this.outline, result, 31);
        result = DataClassHelpers.combineHash(this.controlOutline, result, 31);
        result = DataClassHelpers.combineHash(this.divider, result, 31);
        result = DataClassHelpers.combineHash(this.text, result, 31);
        result = DataClassHelpers.combineHash(this.muted, result, 31);
        result = DataClassHelpers.combineHash(this.inactive, result, 31);
        result = DataClassHelpers.combineHash(this.switchTrackOff, result, 31);
        result = DataClassHelpers.combineHash(this.switchKnobOff, result, 31);
        result = DataClassHelpers.combineHash(this.progressTrack, result, 31);
        result = DataClassHelpers.combineHash(this.progressFill, result, 31);
        result = DataClassHelpers.combineHash(this.emptyCell, result, 31);
        result = DataClassHelpers.combineHash(this.error, result, 31);
        result = DataClassHelpers.combineHash(this.onError, result, 31);
        // The final field is added with Long.hashCode and no further combineHash step.
        return Long.hashCode(this.onAccent) + result;
    }


    /**
     * Formats every long first and then joins them. Labels are capitalized, such as Accent and
     * AccentText, while isDark keeps its field spelling.
     */
    @Override
    public final String toString() {
        String accentString = ColorText.format(this.accent);
        String accentTextString = ColorText.format(this.accentText);
        String backgroundString = ColorText.format(this.background);
        String surfaceString = ColorText.format(this.surface);
        String raisedString = ColorText.format(this.raised);
        String outlineString = ColorText.format(this.outline);
        String controlOutlineString = ColorText.format(this.controlOutline);
        String dividerString = ColorText.format(this.divider);
        String textString = ColorText.format(this.text);
        String mutedString = ColorText.format(this.muted);
        String inactiveString = ColorText.format(this.inactive);
        String switchTrackOffString = ColorText.format(this.switchTrackOff);
        String switchKnobOffString = ColorText.format(this.switchKnobOff);
        String progressTrackString = ColorText.format(this.progressTrack);
        String progressFillString = ColorText.format(this.progressFill);
        String emptyCellString = ColorText.format(this.emptyCell);
        String errorString = ColorText.format(this.error);
        String onErrorString = ColorText.format(this.onError);
        String onAccentString = ColorText.format(this.onAccent);
        // The labels are written by hand, not derived from field names, so a renamed or added
        // field must be updated here separately.
        return "CtrlPalette(isDark=" + this.isDark + ", Accent=" + accentString + ", AccentText=" + accentTextString + ", Background=" + backgroundString + ", Surface=" + surfaceString + ", Raised=" + raisedString + ", Outline=" + outlineString + ", ControlOutline=" + controlOutlineString + ", Divider=" + dividerString + ", Text=" + textString + ", Muted=" + mutedString + ", Inactive=" + inactiveString + ", SwitchTrackOff=" + switchTrackOffString + ", SwitchKnobOff=" + switchKnobOffString + ", ProgressTrack=" + progressTrackString + ", ProgressFill=" + progressFillString + ", EmptyCell=" + emptyCellString + ", Error=" + errorString + ", OnError=" + onErrorString + ", OnAccent=" + onAccentString + ")";
    }


    /**
     * Stores each argument unchanged, with no range or consistency checks. Callers must pass the
     * nineteen longs in exactly the field order, because swapping two of them still compiles and
     * silently yields a different palette.
     */
    public CtrlPalette(boolean isDark, long accent, long accentText, long background, long surface, long raised, long outline, long controlOutline, long divider, long text, long muted, long inactive, long switchTrackOff, long switchKnobOff, long progressTrack, long progressFill, long emptyCell, long error, long onError, long onAccent) {
        this.isDark = isDark;
        this.accent = accent;
        this.accentText = accentText;
        this.background = background;
        this.surface = surface;
        this.raised = raised;
        this.outline = outline;
        this.controlOutline = controlOutline;
        this.divider = divider;
        this.text = text;
        this.muted = muted;
        this.inactive = inactive;
        this.switchTrackOff = switchTrackOff;
        this.switchKnobOff = switchKnobOff;
        this.progressTrack = progressTrack;
        this.progressFill = progressFill;
        this.emptyCell = emptyCell;
        this.error = error;
        this.onError = onError;
        this.onAccent = onAccent;
    }

}
