/*
 * Immutable value holding the optional fade, slide, size-change and scale specs of a transition,
 * plus a hold flag and a map of extra effects. A bitmask constructor lets callers omit arguments,
 * and equality, hashing and printing cover every field.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {
    public final FadeSpec fade;
    public final SlideSpec slide;
    public final ChangeSizeSpec changeSize;
    public final ScaleSpec scale;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, LinkedHashMap map, int i) {
        // Bits 1, 2, 4 and 8 null out fade, slide, changeSize and scale. Bit 32 makes hold false,
        // and bit 64 substitutes the empty map; bit 16 is never read. For example i = 97 (64+32+1)
        // gives a null fade, hold false and an empty map, while slide, changeSize and scale are
        // kept.
        this((i & 1) != 0 ? null : fade, (i & 2) != 0 ? null : slide, (i & 4) != 0 ? null : changeSize, (i & 8) != 0 ? null : scale, (i & 32) == 0, (i & 64) != 0 ? EmptyMapValue.INSTANCE : map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData)) {
            return false;
        }
        TransitionData other2 = (TransitionData) other;
        if (!Intrinsics.areEqual(this.fade, other2.fade) || !Intrinsics.areEqual(this.slide, other2.slide) || !Intrinsics.areEqual(this.changeSize, other2.changeSize) || !Intrinsics.areEqual(this.scale, other2.scale) || this.hold != other2.hold || !Intrinsics.areEqual(this.effectsMap, other2.effectsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FadeSpec fadeSpec = this.fade;
        int iHashCode = (fadeSpec == null ? 0 : fadeSpec.hashCode()) * 31;
        SlideSpec slideSpec = this.slide;
        int iHashCode2 = (iHashCode + (slideSpec == null ? 0 : slideSpec.hashCode())) * 31;
        ChangeSizeSpec changeSizeSpec = this.changeSize;
        int iHashCode3 = (iHashCode2 + (changeSizeSpec == null ? 0 : changeSizeSpec.hashCode())) * 31;
        ScaleSpec scaleSpec = this.scale;
        // 961 is 31 squared, so the hash steps over one zero-valued position before hold is mixed
        // in.
        int combined = HashUtils.combine((iHashCode3 + (scaleSpec != null ? scaleSpec.hashCode() : 0)) * 961, 31, this.hold);
        return this.effectsMap.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The veil entry is always printed as null, since there is no field for it.
        return "TransitionData(fade=" + this.fade + ", slide=" + this.slide + ", changeSize=" + this.changeSize + ", scale=" + this.scale + ", veil=null, hold="
                + this.hold + ", effectsMap=" + this.effectsMap + ")";
    }

    public TransitionData(FadeSpec fade, SlideSpec slide, ChangeSizeSpec changeSize, ScaleSpec scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }
}
