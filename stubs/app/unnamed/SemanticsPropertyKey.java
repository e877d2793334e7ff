/*
 * Stand-in for Compose's SemanticsPropertyKey: a named key into a node's semantics values.
 */
package unnamed;

public final class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + name;
    }
}
