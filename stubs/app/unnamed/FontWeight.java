/*
 * Stand-in for Compose's FontWeight: a weight from 1 to 1000 (400 normal, 500 medium, 700 bold).
 * A plain value; nothing measures or draws text with it here.
 */
package unnamed;

public final class FontWeight {
    public static final FontWeight W400 = new FontWeight(400);
    public static final FontWeight W500 = new FontWeight(500);
    public static final FontWeight W700 = new FontWeight(700);
    public static final FontWeight Normal = W400;
    public static final FontWeight Medium = W500;
    public static final FontWeight Bold = W700;

    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
