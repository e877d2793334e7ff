/*
 * Stand-in for Compose's empty-slot marker: what rememberedValue answers for a slot not yet filled.
 */
package unnamed;

public final class EmptySentinel implements rs1, SentinelValue, EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
