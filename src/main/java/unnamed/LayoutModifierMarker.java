/*
 * Marker interface that extends Interaction and declares nothing of its own.
 */
package unnamed;

public interface LayoutModifierMarker extends Interaction {
    // marker
}
