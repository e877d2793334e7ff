/*
 * A value holder pairing a TextIntrinsics with start and end indices, whose equality, hash code
 * and string form use all three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public TextIntrinsics intrinsics;
    public int startIndex;
    public int endIndex;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ParagraphIntrinsicInfo) {
                ParagraphIntrinsicInfo other = (ParagraphIntrinsicInfo) o;
                // The intrinsics are compared by reference, not with equals, so two infos holding
                // equal but distinct intrinsics objects are unequal.
                if (intrinsics != other.intrinsics) {
                    return false;
                }
                if (startIndex == other.startIndex && endIndex == other.endIndex) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This requires a non-null intrinsics. Its hash is multiplied by 31, HashUtils.combineHash
        // mixes in startIndex, and endIndex's hash is added last.
        int result = intrinsics.hashCode() * 31;
        int combined = HashUtils.combineHash(this.startIndex, result, 31);
        return Integer.hashCode(endIndex) + combined;
    }

    @Override
    public final String toString() {
        TextIntrinsics intrinsics = this.intrinsics;
        int startIndex = this.startIndex;
        int endIndex = this.endIndex;
        return "ParagraphIntrinsicInfo(intrinsics=" + intrinsics + ", startIndex=" + startIndex + ", endIndex=" + endIndex + ")";
    }
}
