/*
 * A path command holding one x/y point, compared by float value. Float.compare treats NaN as equal
 * to NaN and 0.0 as different from -0.0, unlike ==, which keeps equals consistent with
 * Float.hashCode for those values.
 */
package unnamed;

public final class FloatOffset extends PathCommand {
    public float x;
    public float y;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FloatOffset)) {
            return false;
        }
        FloatOffset other = (FloatOffset) o;
        if (Float.compare(x, other.x) != 0) {
            return false;
        }
        return Float.compare(y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x) * 31;
        return Float.hashCode(y) + result;
    }

    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + x + ", y=" + y + ")";
    }

    public FloatOffset(int flags) {
        super(flags);
    }
}
