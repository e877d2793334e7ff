/*
 * Stand-in for Compose's RoundedCornerShape: one corner radius in dp for all four corners. A
 * plain value; nothing clips or draws with it here.
 */
package unnamed;

public final class CornerShape {
    public final float radiusDp;

    public CornerShape(float radiusDp) {
        this.radiusDp = radiusDp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerShape && Float.compare(((CornerShape) other).radiusDp, radiusDp) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radiusDp);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radiusDp + ".dp)";
    }
}
