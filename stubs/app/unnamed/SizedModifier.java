/*
 * Stand-in for Compose's size modifiers (height, fillMaxWidth) under an invented name: the base
 * modifier and the recorded size; nothing measures it here.
 */
package unnamed;

public final class SizedModifier implements UiModifier {
    public final UiModifier base;
    public final boolean width;
    public final float size;

    public SizedModifier(UiModifier base, boolean width, float size) {
        this.base = base;
        this.width = width;
        this.size = size;
    }
}
