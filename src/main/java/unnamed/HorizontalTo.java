/*
 * Immutable path segment holding one x coordinate, passing 3 to the PathSegment constructor.
 * Equality uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, and hashCode uses
 * Float.hashCode so it agrees with equals.
 */
package unnamed;

public final class HorizontalTo extends PathSegment {
    public final float x;

    public HorizontalTo(float x) {
        super(3);
        this.x = x;
    }

    @Override
    public final boolean equals(Object obj){
        if(this == obj)
            return true;
        if(!(obj instanceof HorizontalTo))
            return false;
        var other = (HorizontalTo) obj;
        return Float.compare(this.x, other.x) == 0;
    }

    @Override
    public final int hashCode(){
        return Float.hashCode(this.x);
    }

    @Override
    public final String toString(){
        return "HorizontalTo(x=" + this.x + ")";
    }
}
